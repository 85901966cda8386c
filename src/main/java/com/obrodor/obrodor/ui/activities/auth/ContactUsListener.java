/*
 * Opens an e-mail chooser filled in with the reset-password contact subject, body text and support
 * address when the reset screen's contact control is clicked. If no installed app can handle the
 * intent, it shows a long Snackbar instead.
 */
package com.obrodor.obrodor.ui.activities.auth;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ShareCompat;
import android.view.View;

import com.obrodor.obrodor.R;

class ContactUsListener implements View.OnClickListener {
    final ResetPasswordActivity activity;

    ContactUsListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String message = this.activity.getString(R.string.reset_password_contactus_text);

        Intent intent = ShareCompat.IntentBuilder.from(this.activity)
                .setSubject(this.activity.getString(R.string.reset_password_contactus_subject))
                .setText(message)
                .setType("message/rfc822")
                .addEmailTo(this.activity.getString(R.string.account_contact_us_email))
                .createChooserIntent();

        // startActivity throws ActivityNotFoundException when nothing resolves the chooser intent;
        // catching it keeps the click from crashing the reset screen.
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Snackbar.make(this.activity.findViewById(android.R.id.content),
                    R.string.account_contact_us_no_activity_found, Snackbar.LENGTH_LONG)
                    .show();
        }
    }
}
