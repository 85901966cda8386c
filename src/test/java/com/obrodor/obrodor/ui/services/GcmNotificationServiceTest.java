/*
 * Checks push handling when no screen is open: a stored login is enough for a push to produce a
 * system notification. A booking_shared push shows a titled notification that opens the map and
 * then the offer. Every other push type gives a notification whose intent opens the map with the
 * notification extra set.
 */
package com.obrodor.obrodor.ui.services;

import android.app.Notification;

import com.obrodor.obrodor.AppTest;
import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.booking.BookingReceivedActivity;
import com.obrodor.obrodor.ui.activities.course.CourseActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class GcmNotificationServiceTest extends AppTest {

    @Test
    public void withTheAppNotRunningABookingPushFetchesItWithTheStoredLoginAndItsNotificationOpensTheOffer() throws Exception {
        User me = driver();
        Booking booking = sharedBooking(driver());
        // The login is only saved locally, and no activity is started before the push.
        app().getComponent().localRepository().saveUser(me);

        push("booking_shared", booking.getId());
        waitFor(() -> notifications().size() == 1);
        assertEquals("Title booking_shared", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        notifications().get(0).contentIntent.send();
        next(CourseActivity.class);
        // The offer screen is expected only after the map has had pass(200).
        pass(200);
        BookingReceivedActivity offer = next(BookingReceivedActivity.class);
        waitFor(() -> "1 rue de Rivoli".contentEquals(((android.widget.TextView) offer.findViewById(com.obrodor.obrodor.R.id.textViewBookingReceivedPickupAddress)).getText()));
    }

    @Test
    public void everyOtherPushTypeShowsAPlainNotificationThatOpensTheMap() throws Exception {
        app().getComponent().localRepository().saveUser(driver());
        String[] types = {"booking_canceled_author", "booking_canceled_driver", "booking_sharing_succes_driver", "booking_wip", "account_validated"};
        for (String type : types) {
            push(type, null);
        }
        // Waits until there is one notification per pushed type.
        waitFor(() -> notifications().size() == types.length);
        for (Notification notification : notifications()) {
            // getIntExtra falls back to 0, so an intent without the extra fails as surely as one
            // with a wrong value.
            assertEquals(1, shadowOf(notification.contentIntent).getSavedIntent().getIntExtra("notification", 0));
        }
    }
}
