/*
 * Turns a request JSON string into an intent that starts FetcherService with the "sms:resend"
 * action. execute() returns once the start is queued, so the resend itself and its outcome stay
 * with the service.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.services.FetcherService;

/**
 *
 * Start service which asks for the sms code again
 */
public class SmsResendCommand implements ActionCommand {

    private final Activity activity;
    private final String json;

    public SmsResendCommand(Activity activity, String json) {
        this.activity = activity;
        this.json = json;
    }

    @Override
    public void execute() {
        // The action and the extra key are both "sms:resend"; the request JSON is passed as a string.
        Intent intent = new Intent(activity, FetcherService.class);
        intent.setAction("sms:resend");
        intent.putExtra("sms:resend", json);
        activity.startService(intent);
    }
}
