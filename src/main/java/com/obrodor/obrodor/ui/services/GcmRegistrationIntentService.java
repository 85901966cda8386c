/*
 * Gets a GCM registration token for the configured sender id on the IntentService worker thread.
 * It wraps the token in a Device serialized with Gson and starts FetcherService with action
 * device:add. A sent_to_server boolean in the default shared preferences records whether that
 * hand-off was reached.
 */
package com.obrodor.obrodor.ui.services;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Device;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

public class GcmRegistrationIntentService extends IntentService {
    public static final String TAG = GcmRegistrationIntentService.class.getSimpleName();
    /**
     * A single static Gson instance serializes the Device for every run of this service.
     */
    private static com.google.gson.Gson gson = new com.google.gson.Gson();

    public GcmRegistrationIntentService() {
        super(TAG);
    }

    /**
     * Persist registration to our own server.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
        Device device = new Device();
        device.setToken(token);

        Intent intent = new Intent(GcmRegistrationIntentService.this, FetcherService.class);
        intent.setAction("device:add");
        // The Device travels as a JSON string under a key equal to the action name.
        intent.putExtra("device:add", gson.toJson(device));
        startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(this);
        String token = null;
        try {
            // Locking on the static TAG string makes concurrent runs in one process fetch and send
            // the token one at a time.
            synchronized (TAG) {
                InstanceID instanceID = InstanceID.getInstance(GcmRegistrationIntentService.this);
                String senderId = getString(R.string.google_gcm_sender_id);
                // getToken may block. onHandleIntent runs on a worker thread, so the main thread
                // is not held while it waits.
                token = instanceID.getToken(senderId, GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
                timber.log.Timber.i("GCM Registration Token received");

                // startService only queues the request. The true flag written next means the
                // request reached FetcherService, not that the server stored the token.
                sendRegistrationToServer(token);

                // Store a boolean that indicates whether the generated token has been
                // sent to the server.
                sharedPreferences.edit().putBoolean("sent_to_server", true).apply();
            }
        } catch (Exception e) {
            // Any exception ends up here, including a failed token fetch or a failed startService,
            // and the flag is stored as false.
            timber.log.Timber.d("Failed to complete token refresh %s", e.getMessage());
            // Record that the token has not been sent to the server.
            sharedPreferences.edit().putBoolean("sent_to_server", false).apply();
        }
    }
}
