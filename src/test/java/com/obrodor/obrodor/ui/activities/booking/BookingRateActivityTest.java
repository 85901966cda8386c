/*
 * Covers the three ways the rate screen is reached and what each rating sends. It opens from the
 * Completed tab, from a booking_finished push, and from a rating notification tapped while no
 * screen is open. backend.rating reads back the stored score and comment joined by a space. Its
 * boolean is true where the author rates the driver and false where the driver rates the author.
 * finishedBooking builds the finished ride all three tests need.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.view.View;

import com.obrodor.obrodor.AppTest;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.course.CourseActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class BookingRateActivityTest extends AppTest {

    @Test
    public void theAuthorRatesTheDriverGoodFromTheCompletedTabAndTheListReloads() throws Exception {
        User me = driver();
        User other = driver();
        Booking booking = finishedBooking(me, other);
        CourseActivity map = signedIn(me);
        // Bookings is tapped on the map by its text, and time passes so the list can start.
        tap(map, map.getString(R.string.bookings));
        pass(300);
        BookingListActivity list = next(BookingListActivity.class);
        // Tab 1 holds completed bookings. Its rows arrive later, so passUntil waits for a visible
        // Rate button.
        list.tabLayoutTypes.getTabAt(1).select();
        passUntil(() -> list.findViewById(R.id.buttonListItemBookingRate) != null
                && list.findViewById(R.id.buttonListItemBookingRate).getVisibility() == View.VISIBLE);

        list.findViewById(R.id.buttonListItemBookingRate).performClick();
        BookingRateActivity rate = next(BookingRateActivity.class);
        away(list);
        assertEquals(other.getFullName(), rate.textViewName.getText().toString());
        rate.buttonGood.performClick();
        waitFor(rate::isFinishing);
        // Good is stored as a score of 100 with an empty comment.
        assertEquals("100 ", backend.rating(booking.getId(), true));
        back(list);
        // Back on the list it reloads, and the rated booking's Rate button becomes GONE.
        passUntil(() -> list.findViewById(R.id.buttonListItemBookingRate).getVisibility() == View.GONE);
    }

    @Test
    public void aBadRatingFromTheFinishedPushNeedsAComment() throws Exception {
        User me = driver();
        Booking booking = finishedBooking(me, driver());
        signedIn(me);
        pass(200);
        // The push names a booking already finished on the backend, so the rate screen opens over
        // the map.
        push("booking_finished", booking.getId());
        BookingRateActivity rate = next(BookingRateActivity.class);

        // A first Bad press with no comment shows the annotation error and sends nothing, so the
        // stored rating is still "null null". With a comment, the same button sends a score of 20
        // with the text.
        rate.buttonBad.performClick();
        assertEquals(View.VISIBLE, rate.textViewErrorAnnotation.getVisibility());
        assertEquals("null null", backend.rating(booking.getId(), true));
        rate.editTextAnnotation.setText("Late");
        rate.buttonBad.performClick();
        waitFor(rate::isFinishing);
        assertEquals("20 Late", backend.rating(booking.getId(), true));
    }

    @Test
    public void theRatingNotificationOfAnAppNotRunningOpensTheRateScreenOnce() throws Exception {
        User author = driver();
        User me = driver();
        Booking booking = finishedBooking(author, me);
        app().getComponent().localRepository().saveUser(me);
        // me is stored but no screen is launched, so the test waits for the push to show as one
        // notification.
        push("booking_mark_author", booking.getId());
        waitFor(() -> notifications().size() == 1);

        // Sending the notification's content intent opens the map first and the rate screen after
        // it.
        notifications().get(0).contentIntent.send();
        CourseActivity map = next(CourseActivity.class);
        pass(200);
        BookingRateActivity rate = next(BookingRateActivity.class);
        away(map);
        assertEquals(author.getFullName(), rate.textViewName.getText().toString());
        // Ignore still sends a rating: 60 with no comment, stored on the driver's side (false).
        rate.buttonIgnore.performClick();
        waitFor(rate::isFinishing);
        assertEquals("60 ", backend.rating(booking.getId(), false));

        back(map);
        // Time passes and pending work runs so that any second start would have happened. The rate
        // screen must not be started again.
        pass(1000);
        waitFor(() -> true);
        assertFalse(started(BookingRateActivity.class));
    }

    /** A booking the author shared, the driver took, drove and dropped off. */
    private static Booking finishedBooking(User author, User driver) {
        Booking booking = acceptedBooking(author, driver);
        as(driver).startBooking(booking.getId()).toBlocking().single();
        as(driver).finishBooking(booking.getId()).toBlocking().single();
        return booking;
    }
}
