/* Stand-in for Google Play services gcm, not the real library: the class comment says what it does instead. */
package com.google.android.gms.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.WakefulBroadcastReceiver;

/**
 * Stand-in for Google Play services' GcmListenerService (not the real library): a service that
 * takes the intents it is started with one at a time on a background thread. For a received
 * message (action {@code com.google.android.c2dm.intent.RECEIVE}) it calls
 * {@link #onMessageReceived(String, Bundle)} with the intent's {@code from} extra and its other
 * extras; then it releases the wake lock of a wakeful start.
 */
public abstract class GcmListenerService extends IntentService {

    private static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    /** The extra WakefulBroadcastReceiver.startWakefulService adds to the intent. */
    private static final String WAKE_LOCK_EXTRA = "android.support.content.wakelockid";

    public GcmListenerService() {
        super("GcmListenerService");
    }

    @Override
    protected final void onHandleIntent(Intent intent) {
        try {
            // Every received message goes to onMessageReceived here, whatever its message_type
            // extra; the real service sends deleted-message and send reports to their own
            // callbacks.
            if (intent != null && ACTION_RECEIVE.equals(intent.getAction())) {
                Bundle data = intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
                String from = data.getString("from");
                data.remove("from");
                data.remove(WAKE_LOCK_EXTRA);
                onMessageReceived(from, data);
            }
        } finally {
            if (intent != null) {
                WakefulBroadcastReceiver.completeWakefulIntent(intent);
            }
        }
    }

    public abstract void onMessageReceived(String from, Bundle data);
}
