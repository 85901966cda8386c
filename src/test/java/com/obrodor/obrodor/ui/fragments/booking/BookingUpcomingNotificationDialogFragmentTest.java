/*
 * Walks the upcoming-ride popup that a reminder push about an accepted booking opens on the map
 * through each of its actions, all on the same fragment. The address header starts navigation once
 * it is confirmed, the pink button opens the booking list, and the green button closes the popup.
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
import com.obrodor.obrodor.ui.activities.course.CourseActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BookingUpcomingNotificationDialogFragmentTest extends AppTest {

    @Test
    public void theReminderPopupShowsTheRideNavigatesOpensTheListAndCloses() throws Exception {
        User author = driver();
        User me = driver();
        Booking booking = acceptedBooking(author, me);
        CourseActivity map = signedIn(me);
        pass(200);

        push("booking_reminder", booking.getId());
        waitFor(() -> map.getSupportFragmentManager().findFragmentByTag("ride_upcoming_dialog_fragment_booking") != null);
        DialogFragment popup = (DialogFragment) map.getSupportFragmentManager().findFragmentByTag("ride_upcoming_dialog_fragment_booking");
        TextView header = popup.getView().findViewById(R.id.textViewPopupHeader2);
        // The header holds the address among other words, so only containment is checked.
        assertTrue(header.getText().toString().contains("1 rue de Rivoli"));

        header.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("waze://?q=48.85,2.35", shadowOf(app()).getNextStartedActivity().getDataString());
        popup.getView().findViewById(R.id.buttonPopupPink).performClick();
        next(BookingListActivity.class);
        popup.getView().findViewById(R.id.buttonPopupGreen).performClick();
        waitFor(() -> true);
        // Green closes the popup, so it is no longer added to the map's fragment manager.
        assertFalse(popup.isAdded());
    }
}
