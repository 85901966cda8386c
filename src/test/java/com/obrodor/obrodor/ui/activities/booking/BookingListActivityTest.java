/*
 * Checks the bookings list end to end. One future booking is authored by the user, and another is
 * authored by the user but taken, started and finished by a second driver. The test opens the
 * first from the Active tab and rates the second from the Completed tab.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.view.View;
import android.widget.TextView;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.model.rest.User;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class BookingListActivityTest extends BookingTest {

    @Test
    public void theDrawerListsActiveAndCompletedBookingsOpensOneAndRatesAFinishedOne() throws Exception {
        User me = driver(), other = driver();
        book(me, "Alice", 48.86, 2.34, 120);
        Booking done = accepted(me, other, "Bob", 60);
        as(other).startBooking(done.getId()).toBlocking().single();
        as(other).finishBooking(done.getId()).toBlocking().single();

        // The completed list is looked up before the tab switch, so the wait below can poll the
        // same view until the tab shows it.
        BookingListActivity list = openBookings(me);
        View completed = list.findViewById(R.id.recylerViewBookingListCompleted);
        BookingViewActivity view = open(list, "Alice");
        assertEquals("Alice", ((TextView) view.findViewById(R.id.textViewBookingViewName)).getText().toString());
        backToList(view);

        // The Completed tab is found by its visible title rather than by index. Its finished ride
        // is the one carrying the Rate label.
        click(list.findViewById(R.id.tabLayoutBookingTypes), list.getString(R.string.booking_list_title2));
        waitFor(() -> completed.isShown());
        click(completed, list.getString(R.string.label_rate));
        next(BookingRateActivity.class);
    }
}
