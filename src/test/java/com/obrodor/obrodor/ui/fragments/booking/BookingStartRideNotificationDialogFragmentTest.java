/*
 * Checks the popup the map shows for a last-reminder push about an accepted booking, reached
 * through the private popup helper, which signs the driver in, sends the push and waits for the
 * fragment. One test starts the ride and follows it to the ride-in-progress screen. The other
 * opens navigation and the booking list, then cancels. Both confirm the outcome by reading the
 * booking's status back from the backend as the same user.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.obrodor.obrodor.AppTest;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.booking.BookingListActivity;
import com.obrodor.obrodor.ui.activities.booking.BookingOngoingActivity;
import com.obrodor.obrodor.ui.activities.course.CourseActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class BookingStartRideNotificationDialogFragmentTest extends AppTest {

    @Test
    public void startingTheRideFromTheLastReminderOpensTheRideInProgress() throws Exception {
        User me = driver();
        Booking booking = acceptedBooking(driver(), me);
        DialogFragment popup = popup(me, booking);

        popup.getView().findViewById(R.id.buttonPopupGreen).performClick();
        // The confirmation is answered before next() looks for the ride screen.
        answer(DialogInterface.BUTTON_POSITIVE);
        BookingOngoingActivity ride = next(BookingOngoingActivity.class);
        assertEquals("Gare du Nord", ((TextView) ride.findViewById(R.id.textViewViewBookingOnGoingDestination)).getText().toString());
        // wip is the status the stub backend gives a booking once its driver starts it;
        // toBlocking().single() waits for the one reply.
        assertEquals("wip", as(me).getBooking(booking.getId()).toBlocking().single().getStatus());
    }

    @Test
    public void theLastReminderNavigatesOpensTheListAndCancelsTheRide() throws Exception {
        User me = driver();
        Booking booking = acceptedBooking(driver(), me);
        DialogFragment popup = popup(me, booking);

        popup.getView().findViewById(R.id.textViewPopupHeader2).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // Robolectric records the started activity instead of launching it, so the navigation
        // intent is checked only by its data string.
        assertEquals("waze://?q=48.85,2.35", shadowOf(app()).getNextStartedActivity().getDataString());
        popup.getView().findViewById(R.id.buttonPopupPink2).performClick();
        next(BookingListActivity.class);

        // The same popup stays in use after the list opens, so cancel is pressed on it.
        popup.getView().findViewById(R.id.buttonPopupPink).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // The status is read only after the popup has left the fragment manager.
        waitFor(() -> !popup.isAdded());
        assertEquals("canceled", as(me).getBooking(booking.getId()).toBlocking().single().getStatus());
    }

    /** The start-ride popup the last-reminder push shows on the map. */
    private static DialogFragment popup(User me, Booking booking) throws Exception {
        CourseActivity map = signedIn(me);
        pass(200);
        push("booking_last_reminder", booking.getId());
        waitFor(() -> map.getSupportFragmentManager().findFragmentByTag("ride_start_dialog_fragment_booking") != null);
        return (DialogFragment) map.getSupportFragmentManager().findFragmentByTag("ride_start_dialog_fragment_booking");
    }
}
