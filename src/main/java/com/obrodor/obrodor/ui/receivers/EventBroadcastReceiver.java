/*
 * Turns three booking broadcast actions into system notifications that open CourseActivity,
 * carrying the broadcast's action and extras along. onReceive first builds the LocalRepository
 * that showNotification relies on, then builds the intent and dispatches by action; any other
 * action is ignored. A static counter numbers the notifications, and each shown notification is
 * also posted on the default EventBus as a GcmNotificationEvent.
 */
package com.obrodor.obrodor.ui.receivers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import de.greenrobot.event.EventBus;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.ui.activities.course.CourseActivity;
import com.obrodor.obrodor.ui.events.GcmNotificationEvent;

public class EventBroadcastReceiver extends BroadcastReceiver {


    /**
     * Shared across all instances; wraps back to 1 once it reaches Integer.MAX_VALUE.
     */
    private static int notificationId = 1;
    private NotificationManager notificationManager;
    private LocalRepository localRepository;

    /**
     * Creates the repository once per receiver instance from the default shared preferences;
     * onReceive must call it before showNotification, which reads the field directly.
     */
    private LocalRepository getLocalRepository(Context context) {
        if (localRepository == null) {
            localRepository = new LocalRepository(PreferenceManager.getDefaultSharedPreferences(context), null);
        }
        return localRepository;
    }

    private void showNotification(Context context, Bundle bundle, Intent intent) {

        // The counter is raised once per shown notification; the pending intent uses the value
        // before the raise and notify uses it after, so the first notification has request code 1
        // and id 2.
        if (notificationId == Integer.MAX_VALUE) {
            notificationId = 1;
        }

        if (bundle == null) {
            return;
        }

        // Nothing is shown unless a user is saved, so broadcasts after sign-out stay silent.
        if (!localRepository.hasSavedUser()) {
            return;
        }

        NotificationCompat.Builder notification = null;

        String content = bundle.getString("body");
        String title = bundle.getString("title");

        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(title)) {
            notification = new NotificationCompat.Builder(context)
                    .setColor(context.getResources().getColor(R.color.blue_nuit_noire))
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(title)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentText(content);
        }

        if (notification != null) {

            notification.setContentIntent(PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT));

            notificationId++;

            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(notificationId, notification.build());
            EventBus.getDefault().post(new GcmNotificationEvent(notificationId, title, content));
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle bundle = intent.getExtras();
        String action = intent.getAction();

        getLocalRepository(context);

        if (action == null) {
            return;
        }

        Intent i = new Intent(context, CourseActivity.class);
        i.setAction(action);
        i.putExtras(bundle);

        switch (action) {

            case "com.obrodor.obrodor.cast.NEW_BOOKING":
                showNotification(context, bundle, i);
                break;

            case "com.obrodor.obrodor.cast.BOOKING_REMINDER":
                showNotification(context, bundle, i);
                break;

            case "com.obrodor.obrodor.cast.BOOKING_ACCEPTED_AUTHOR":
                showNotification(context, bundle, i);
                break;

        }

    }
}
