/*
 * Registers a device token by starting GcmRegistrationIntentService with an intent that carries
 * the token as its only extra; the activity and token are held from construction until execute is
 * called.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.services.GcmRegistrationIntentService;

/**
 *
 * Start service with the device registration token
 */
public class AddDeviceIdCommand implements ActionCommand {

    private final Activity activity;
    private final String token;

    public AddDeviceIdCommand(Activity activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(activity, GcmRegistrationIntentService.class);
        // No action is set, so the service is told apart only by its class and this one extra.
        intent.putExtra("registration:token", token);
        activity.startService(intent);
    }
}
