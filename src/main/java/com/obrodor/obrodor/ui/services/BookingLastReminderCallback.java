/*
 * Handles the Booking for a last-reminder push. It posts a sticky BookingStartRideEvent, then
 * broadcasts the push extras plus related_object_id under the BOOKING_LAST_REMINDER action.
 */
package com.obrodor.obrodor.ui.services;

import android.content.Intent;
import android.os.Bundle;

import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.ui.events.BookingStartRideEvent;

class BookingLastReminderCallback implements BookingCallback {

    final GcmNotificationService service;
    final Bundle extras;
    final String relatedObjectId;

    BookingLastReminderCallback(GcmNotificationService service, Bundle extras,
                                String relatedObjectId) {
        this.service = service;
        this.extras = extras;
        this.relatedObjectId = relatedObjectId;
    }

    @Override
    public void onBooking(Booking booking) {
        de.greenrobot.event.EventBus.getDefault().postSticky(new BookingStartRideEvent(booking));

        // send broadcast event
        Intent broadcastIntent = new Intent();
        broadcastIntent.putExtras(extras);
        // This is written after putExtras, so it overrides any related_object_id key that the push
        // extras already hold.
        broadcastIntent.putExtra("related_object_id", relatedObjectId);
        broadcastIntent.setAction("com.obrodor.obrodor.cast.BOOKING_LAST_REMINDER");
        service.broadcastIntent(broadcastIntent);
    }
}
