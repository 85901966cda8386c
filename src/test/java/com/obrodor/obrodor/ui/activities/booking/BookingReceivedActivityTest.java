/*
 * Covers offers of a shared booking to a driver. An offer is opened by a booking_shared push, or
 * by the missed-shared check while the map is up. The driver accepts it, declines it, or leaves it
 * until its thirty seconds run out. acceptOffer is public and static so other tests can take an
 * offer and return to the map. The author and the offered driver are separate users, and the
 * author's client reads back the booking's driver and status.
 */
package com.obrodor.obrodor.ui.activities.booking;

import com.obrodor.obrodor.AppTest;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.course.CourseActivity;

import org.junit.Test;

import static com.obrodor.obrodor.ui.fragments.booking.BookingAcceptedDialogFragmentTest.popup;
import static com.obrodor.obrodor.ui.fragments.booking.BookingAcceptedDialogFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BookingReceivedActivityTest extends AppTest {

    @Test
    public void aSharedBookingPushOpensTheOfferAndAcceptingItTakesTheRideAndShowsThePopup() throws Exception {
        User author = driver();
        User me = driver();
        CourseActivity map = signedIn(me);
        pass(200);
        Booking booking = sharedBooking(author);

        push("booking_shared", booking.getId());
        acceptOffer(map);
        // Accepting makes me the booking's driver, as read back by the author.
        assertEquals(me.getId(), as(author).getBooking(booking.getId()).toBlocking().single().getDriver().getId());

        // After returning, the map shows the accepted popup with its header and the pickup
        // address.
        assertEquals(map.getString(R.string.popup_booking_accepted_header1), text(popup(map), R.id.textViewPopupHeader1));
        assertEquals("1 rue de Rivoli", text(popup(map), R.id.textViewBookingAcceptedProfile));
    }

    /** Accepts, on its own screen, the offer that a push has opened, and goes back to the map. */
    public static void acceptOffer(CourseActivity map) throws Exception {
        BookingReceivedActivity offer = next(BookingReceivedActivity.class);
        away(map);
        // The pickup address fills in after the screen opens, so the accept tap waits for it.
        waitFor(() -> "1 rue de Rivoli".contentEquals(offer.textViewPickupAddress.getText()));
        offer.linearLayoutAccept.performClick();
        waitFor(offer::isFinishing);
        back(map);
        // Time passes after returning so the map can handle the acceptance before the caller
        // checks it.
        pass(200);
    }

    @Test
    public void aBookingSharedWhileAwayIsOfferedOnResumeWithItsCountdownAndDecliningItLeavesIt() throws Exception {
        User author = driver();
        User me = driver();
        Booking booking = sharedBooking(author);
        CourseActivity map = signedIn(me);
        // No push here: the booking was shared before me signed in, so offered() waits for the
        // missed-shared check to open it.
        BookingReceivedActivity offer = offered();
        away(map);
        assertEquals("Gare du Nord", offer.textViewDestinationAddress.getText().toString());
        // The countdown starts at thirty seconds and one may already have passed by this read,
        // hence 29 or 30. Ten seconds of passed time then lower it by exactly ten.
        int left = seconds(offer);
        assertTrue(left <= 30 && left >= 29);
        pass(10000);
        assertEquals(left - 10, seconds(offer));

        offer.buttonDecline.performClick();
        waitFor(offer::isFinishing);
        // After a decline, me has no missed shared bookings left and the booking is still shared
        // for the author.
        assertTrue(as(me).getMissedSharedBookings().toBlocking().single().getResults().isEmpty());
        assertEquals("shared", as(author).getBooking(booking.getId()).toBlocking().single().getStatus());
    }

    @Test
    public void anOfferLeftUnansweredClosesWhenItsThirtySecondsRunOutAndIsNotOfferedAgain() throws Exception {
        User author = driver();
        User me = driver();
        sharedBooking(author);
        CourseActivity map = signedIn(me);
        BookingReceivedActivity offer = offered();
        away(map);
        // At 29.5 s the offer is still open; one more second crosses thirty and closes it.
        pass(29500);
        assertFalse(offer.isFinishing());
        pass(1000);
        assertTrue(offer.isFinishing());

        back(map);
        // More time passes so the missed-shared check runs again; it must not start the offer
        // screen a second time.
        pass(1000);
        waitFor(() -> true);
        assertFalse(started(BookingReceivedActivity.class));
    }

    private static int seconds(BookingReceivedActivity offer) {
        // The label reads like "29s". The s is removed before parsing, and any other text makes
        // parseInt throw.
        return Integer.parseInt(offer.textViewSeconds.getText().toString().replace("s", ""));
    }

    /** Lets time pass until the missed-shared check opens the offer. */
    private static BookingReceivedActivity offered() throws Exception {
        // Earlier start requests are cleared, so the wait sees only a start made after this point.
        shadowOf(app()).clearNextStartedActivities();
        passUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return next(BookingReceivedActivity.class);
    }
}
