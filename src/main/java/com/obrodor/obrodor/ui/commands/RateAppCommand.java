package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 *
 * Open the app page in the market
 */
public class RateAppCommand implements ActionCommand {

    private final Activity activity;

    public RateAppCommand(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        final String uri = "market://details?id=" + activity.getPackageName();
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // If no installed app handles market: URIs, startActivity throws; the exception is
        // swallowed, so nothing visible happens.
        try {
            activity.startActivity(intent);
        } catch (Exception ignored) { }
    }
}
