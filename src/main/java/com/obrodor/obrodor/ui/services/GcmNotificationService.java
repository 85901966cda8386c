/*
 * Handles push messages: onMessageReceived injects dependencies once, loads the saved user and
 * sets the request header, then dispatches on the payload's notif_type field. Some types become a
 * notification at once; others first fetch the related booking through RestRepository and hand it
 * to a type-specific callback built with this service, the payload and the booking id. All
 * notifications are numbered by one static counter and are also posted as GcmNotificationEvent on
 * the default EventBus. The user field, refreshed for each message, gates every notification.
 */
package com.obrodor.obrodor.ui.services;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.course.CourseActivity;
import com.obrodor.obrodor.ui.events.GcmNotificationEvent;
import com.google.android.gms.gcm.GcmListenerService;

import rx.schedulers.Schedulers;

public class GcmNotificationService extends GcmListenerService {

    private static final String TAG = GcmNotificationService.class.getSimpleName();

    /**
     * Shared by both notification methods; it wraps to 1 at Integer.MAX_VALUE, and notify ids
     * start at 2 because the counter is raised before notify.
     */
    private static int notificationId = 1;

    private NotificationManager notificationManager;

    private BroadcastReceiver orderedReceiver;
    /**
     * The saved user as read for the current message; null means nobody is signed in.
     */
    private User user;

    RestRepository restRepository;
    LocalRepository localRepository;

    /**
     * Sends an ordered broadcast whose final receiver is NotificationActionReceiver, starting with
     * result code RESULT_OK; that receiver runs last and sees the code left by any earlier
     * receivers.
     */
    void broadcastIntent(Intent intent) {
        sendOrderedBroadcast(intent, null, getOrderedReceiver(), null, Activity.RESULT_OK, null, null);
    }

    /**
     * Shows nothing when the payload is missing, no user is saved, or the title or body is empty.
     * A tap opens CourseActivity with FLAG_ACTIVITY_SINGLE_TOP and the extra notification=1;
     * FLAG_UPDATE_CURRENT with the counter as request code keeps each pending intent separate.
     */
    void showNotification(Bundle bundle) {

        if (notificationId == Integer.MAX_VALUE) {
            notificationId = 1;
        }

        if (bundle == null) {
            return;
        }

        if (user == null) {
            return;
        }

        NotificationCompat.Builder notification = null;

        String content = bundle.getString("body");
        String title = bundle.getString("title");

        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(title)) {
            notification = new NotificationCompat.Builder(this)
                    .setColor(getResources().getColor(R.color.blue_nuit_noire))
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(title)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentText(content);
        }

        if (notification != null) {

            Intent i = new Intent(GcmNotificationService.this, CourseActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            i.putExtra("notification", 1);

            notification.setContentIntent(PendingIntent.getActivity(GcmNotificationService.this, notificationId, i, PendingIntent.FLAG_UPDATE_CURRENT));

            notificationId++;

            notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(notificationId, notification.build());
            de.greenrobot.event.EventBus.getDefault().post(new GcmNotificationEvent(notificationId, title, content));
        }
    }

    /**
     * Same checks and numbering as showNotification, but the caller supplies the intent to open.
     */
    void showNotificationWithIntent(Bundle bundle, Intent i) {

        if (notificationId == Integer.MAX_VALUE) {
            notificationId = 1;
        }

        if (bundle == null) {
            return;
        }

        if (user == null) {
            return;
        }

        NotificationCompat.Builder notification = null;

        String content = bundle.getString("body");
        String title = bundle.getString("title");

        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(title)) {
            notification = new NotificationCompat.Builder(this)
                    .setColor(getResources().getColor(R.color.blue_nuit_noire))
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(title)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentText(content);
        }

        if (notification != null) {

            notification.setContentIntent(PendingIntent.getActivity(GcmNotificationService.this, notificationId, i, PendingIntent.FLAG_UPDATE_CURRENT));

            notificationId++;

            notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(notificationId, notification.build());
            de.greenrobot.event.EventBus.getDefault().post(new GcmNotificationEvent(notificationId, title, content));
        }
    }

    /**
     * A null or empty booking id sends no request, so the callback never runs and no notification
     * appears.
     */
    private void fetchBooking(String bookingId, BookingCallback callback) {

        if (!TextUtils.isEmpty(bookingId)) {

            restRepository.getBooking(bookingId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new BookingCallbackAdapter(this, callback));
        }
    }

    /**
     * Created once and reused for every ordered broadcast.
     */
    private BroadcastReceiver getOrderedReceiver() {
        if (orderedReceiver == null) {
            orderedReceiver = new NotificationActionReceiver(this);
        }
        return orderedReceiver;
    }

    /**
     * Types handled by a fetch show their notification only after the booking arrives;
     * booking_sharing_failure shows nothing, and any unknown type falls back to a plain
     * notification.
     */
    private void handleNotificationType(String from, Bundle bundle) {

        String notificationType = bundle.getString("notif_type");
        String relatedObjectId = bundle.getString("related_object_id");

        // A payload without notif_type is dropped.
        if (notificationType == null) {
            return;
        }

        switch (notificationType) {

            case "booking_canceled_author":
                showNotification(bundle);
                break;

            case "booking_canceled_driver":
                showNotification(bundle);
                break;

            case "booking_shared":
                fetchBooking(relatedObjectId, new NewBookingNotificationCallback(this, bundle, relatedObjectId));
                break;

            case "booking_sharing_failure":

                break;

            case "booking_sharing_succes_author":

                fetchBooking(relatedObjectId, new BookingAcceptedAuthorCallback(this, bundle, relatedObjectId));

                break;

            case "booking_sharing_succes_driver":

                showNotification(bundle);

                break;

            case "booking_reminder":

                fetchBooking(relatedObjectId, new BookingReminderCallback(this, bundle, relatedObjectId));

                break;

            case "booking_last_reminder":

                fetchBooking(relatedObjectId, new BookingLastReminderCallback(this, bundle, relatedObjectId));

                break;

            case "booking_wip":
                showNotification(bundle);
                break;

            case "booking_finished":
                fetchBooking(relatedObjectId, new BookingRateDriverCallback(this, bundle, relatedObjectId));
                break;

            case "booking_mark_author":
                fetchBooking(relatedObjectId, new BookingRateAuthorCallback(this, bundle, relatedObjectId));
                break;

            default:
                showNotification(bundle);
                break;
        }
    }

    @Override
    public void onMessageReceived(String from, Bundle bundle) {

        // Injection runs only while the repository is still null, so later messages reuse the same
        // instances.
        if (localRepository == null) {
            ((ObroDorApplication) getApplication()).getComponent().injectGcmNotificationService(this);
        }

        // Re-read on each message, so a sign-out between messages stops further notifications.
        user = localRepository.getUserObject();
        if (user != null) {
            restRepository.setAuthorizationHeader(user.getEmail() + ":" + user.getPassword());
        }

        handleNotificationType(from, bundle);

        // Logged after dispatch; the fetch paths have only started their requests by then.
        timber.log.Timber.d(bundle.toString());
    }
}
