/*
 * Carries the caller's request JSON to FetcherService under the "sms:verification" action. Unlike
 * the resend command, the extra key is not the action name, so the two strings must be kept apart
 * when either is renamed.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;

import com.obrodor.obrodor.ui.services.FetcherService;

/**
 *
 * Start service which verifies the sms code
 */
public class SmsVerificationCommand implements ActionCommand {

    private final Activity activity;
    private final String json;

    public SmsVerificationCommand(Activity activity, String json) {
        this.activity = activity;
        this.json = json;
    }

    @Override
    public void execute() {
        // The request JSON (token and checksum) goes under "sms:code".
        Intent intent = new Intent(activity, FetcherService.class);
        intent.setAction("sms:verification");
        intent.putExtra("sms:code", json);
        activity.startService(intent);
    }
}
