/*
 * Checks that launching the app with a saved login sends this device's messaging token to the
 * backend, whose device list for that email, empty when none is registered, is polled until it
 * holds the token.
 */
package com.obrodor.obrodor.ui.services;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.obrodor.obrodor.AppTest;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.User;

import org.junit.Test;

public class GcmRegistrationIntentServiceTest extends AppTest {

    @Test
    public void theDevicesTokenReachesTheBackendWhenTheAppLogsIn() throws Exception {
        User driver = driver();
        app().getComponent().localRepository().saveUser(driver);
        launch();
        String token = InstanceID.getInstance(app())
                .getToken(app().getString(R.string.google_gcm_sender_id), GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
        waitFor(() -> backend.devices(driver.getEmail()).contains(token));
    }
}
