/*
 * Acts only when the broadcast action is non-null and the result code is RESULT_OK; otherwise it
 * does nothing. A first switch turns the action into an id. A second switch uses that id to choose
 * between showNotificationWithIntent and plain showNotification, both called on the
 * GcmNotificationService passed at construction.
 */
package com.obrodor.obrodor.ui.services;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obrodor.obrodor.ui.activities.course.CourseActivity;

/**
 * Turns a booking broadcast into a notification; the six actions it knows open CourseActivity
 * with the same action and extras.
 */
class NotificationActionReceiver extends BroadcastReceiver {

    /**
     * Serves as the Context for the CourseActivity intent and as the object that shows the
     * notification.
     */
    final GcmNotificationService service;
    NotificationActionReceiver(GcmNotificationService service) {this.service = service;}
    @Override
    public void onReceive(Context context, Intent intent) {
        // In an ordered broadcast, an earlier receiver can change this value. Anything other than
        // RESULT_OK drops the broadcast without a notification.
        int resultCode = getResultCode();
        Bundle extras = intent.getExtras();
        String action = intent.getAction();
        if(action != null) {
            if (resultCode == Activity.RESULT_OK) {
                // Built for every action, but only the six known ids pass it on.
                Intent startIntent = new Intent(service, CourseActivity.class);
                startIntent.setAction(action);
                // Copies the received extras, including the related_object_id set by the booking
                // callbacks, so CourseActivity sees the same data.
                startIntent.putExtras(extras);
                int notificationId;
                // Actions map to ids 0 to 5; any other action gets -1.
                switch(action) {
                    // Example: an intent with action RATE_DRIVER sets id 4, and the next switch
                    // sends id 4 to showNotificationWithIntent.
                    case "com.obrodor.obrodor.cast.NEW_BOOKING":
                        notificationId = 0;
                        break;
                    case "com.obrodor.obrodor.cast.BOOKING_ACCEPTED_AUTHOR":
                        notificationId = 1;
                        break;
                    case "com.obrodor.obrodor.cast.BOOKING_REMINDER":
                        notificationId = 2;
                        break;
                    case "com.obrodor.obrodor.cast.BOOKING_LAST_REMINDER":
                        notificationId = 3;
                        break;
                    case "com.obrodor.obrodor.cast.RATE_DRIVER":
                        notificationId = 4;
                        break;
                    case "com.obrodor.obrodor.cast.RATE_AUTHOR":
                        notificationId = 5;
                        break;
                    default:
                        notificationId = -1;
                        break;
                }
                // All six known ids take the same path; a new action needs a case in both
                // switches.
                switch(notificationId) {
                    case 0: // NEW_BOOKING
                        service.showNotificationWithIntent(extras, startIntent);
                        break;
                    case 1: // BOOKING_ACCEPTED_AUTHOR
                        service.showNotificationWithIntent(extras, startIntent);
                        break;
                    case 2: // BOOKING_REMINDER
                        service.showNotificationWithIntent(extras, startIntent);
                        break;
                    case 3: // BOOKING_LAST_REMINDER
                        service.showNotificationWithIntent(extras, startIntent);
                        break;
                    case 4: // RATE_DRIVER
                        service.showNotificationWithIntent(extras, startIntent);
                        break;
                    case 5: // RATE_AUTHOR
                        service.showNotificationWithIntent(extras, startIntent);
                        break;
                    default:
                        // Id -1 lands here. The notification is built from the extras alone, with
                        // no CourseActivity intent attached.
                        service.showNotification(extras);
                        break;
                }
            }
        }
    }
}
