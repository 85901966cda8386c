/*
 * Handles the Booking for a rate-driver push. It posts a sticky BookingRateSelectedEvent and
 * broadcasts the push extras and related_object_id under the RATE_DRIVER action, which maps to
 * notification id 4.
 */
package com.obrodor.obrodor.ui.services;

import android.content.Intent;
import android.os.Bundle;

import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.ui.events.BookingRateSelectedEvent;

class BookingRateDriverCallback implements BookingCallback {

    final GcmNotificationService service;
    final Bundle extras;
    final String relatedObjectId;


    BookingRateDriverCallback(GcmNotificationService service, Bundle extras,
                                  String relatedObjectId) {
        this.service = service;
        this.extras = extras;
        this.relatedObjectId = relatedObjectId;
    }

    @Override
    public void onBooking(Booking booking) {
        // A sticky post replaces the previous sticky BookingRateSelectedEvent, whichever of the
        // two rating callbacks posted it.
        de.greenrobot.event.EventBus.getDefault().postSticky(new BookingRateSelectedEvent(booking));

        // send broadcast event
        Intent broadcastIntent = new Intent();
        broadcastIntent.putExtras(extras);
        broadcastIntent.putExtra("related_object_id", relatedObjectId);
        // NotificationActionReceiver shows it with a start intent that opens the rate screen.
        broadcastIntent.setAction("com.obrodor.obrodor.cast.RATE_DRIVER");
        service.broadcastIntent(broadcastIntent);
    }
}
