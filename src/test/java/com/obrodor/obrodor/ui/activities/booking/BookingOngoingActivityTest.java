/*
 * Checks the ride screen a driver comes back to. With a booking the driver has accepted and
 * started, the launcher opens BookingOngoingActivity showing the pickup. The drop-off button then
 * marks the booking finished on the backend and lands on the map under its active title.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.widget.TextView;

import com.obrodor.obrodor.AppTest;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.course.CourseActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class BookingOngoingActivityTest extends AppTest {

    @Test
    public void droppingOffTheClientFinishesTheRideAndPutsTheDriverBackOnlineOnTheMap() throws Exception {
        User me = driver();
        // A second driver() authors the booking and me drives it. Starting it as me puts the ride
        // in progress before me is stored and the app launched.
        Booking booking = acceptedBooking(driver(), me);
        as(me).startBooking(booking.getId()).toBlocking().single();
        app().getComponent().localRepository().saveUser(me);
        launch();
        BookingOngoingActivity ride = next(BookingOngoingActivity.class);
        // The pickup shown is the address the booking was made with by acceptedBooking.
        assertEquals("1 rue de Rivoli", ride.textViewPickup.getText().toString());

        ride.buttonDropOff.performClick();
        CourseActivity map = next(CourseActivity.class);
        // The status is read back from the backend, not from the screen, so the drop-off must have
        // been sent.
        assertEquals("finished", as(me).getBooking(booking.getId()).toBlocking().single().getStatus());
        assertEquals(map.getString(R.string.course_swiping_layout_active_title),
                ((TextView) map.findViewById(R.id.courseSwipingLayoutTitle)).getText().toString());
    }
}
