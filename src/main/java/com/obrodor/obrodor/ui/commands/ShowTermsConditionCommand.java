/*
 * An ActionCommand that opens the terms_url string resource with an ACTION_VIEW intent, so the
 * system picks the app that shows it.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.obrodor.obrodor.R;

/**
 *
 * Open the terms and conditions page
 */
public class ShowTermsConditionCommand implements ActionCommand {

    private final Activity activity;

    public ShowTermsConditionCommand(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        final String uri = activity.getString(R.string.terms_url);
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        try {
            // If no installed app can handle the URI, startActivity throws
            // ActivityNotFoundException. The catch swallows it, so execute returns with nothing
            // shown.
            activity.startActivity(intent);
        } catch (Exception ignored) { }
    }
}
