/*
 * Click handler for the reset-password screen that picks either an e-mail request or a phone
 * request and checks it through the activity. When the input is valid, it shows loading and runs
 * ResetPasswordCommand with a UserResetPasswordRequest serialised by Gson. Empty or invalid input
 * only shows a short Snackbar.
 */
package com.obrodor.obrodor.ui.activities.auth;

import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Request.UserResetPasswordRequest;
import com.obrodor.obrodor.ui.commands.ResetPasswordCommand;

class ResetPasswordButtonListener implements View.OnClickListener {
    final ResetPasswordActivity activity;

    ResetPasswordButtonListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Built before any branch is chosen. The country code text is joined straight onto the
        // telephone text, so "+33" and "612345678" give "+33612345678".
        String telephoneNumber = this.activity.editTextCountryCode.getText() +
                this.activity.editTextTelephone.getText().toString();

        // A non-empty e-mail field always wins; the phone fields are read only when the e-mail
        // field is empty.
        if (!TextUtils.isEmpty(this.activity.editTextEmail.getText().toString())) {
            // Validate email
            if (this.activity.isEmailValid()) {
                this.activity.showLoading(true);
                UserResetPasswordRequest req = new UserResetPasswordRequest();
                req.setEmail(this.activity.editTextEmail.getText().toString());
                (new ResetPasswordCommand(activity, this.activity.appComponent.gson().toJson(req)))
                        .execute();
            } else {
                Snackbar.make(this.activity.findViewById(android.R.id.content), R.string.invalid_email,
                        Snackbar.LENGTH_SHORT)
                        .show();
            }
        } else if (!TextUtils.isEmpty(this.activity.editTextCountryCode.getText().toString())) {
            // This branch is chosen by a non-empty country code field alone; the telephone field
            // itself is left to isPhoneValid.
            if (this.activity.isPhoneValid()) {
                this.activity.showLoading(true);
                UserResetPasswordRequest req = new UserResetPasswordRequest();
                // The joined phone number goes into the request's e-mail field; no other field of
                // the request is set.
                req.setEmail(telephoneNumber);
                (new ResetPasswordCommand(activity, this.activity.appComponent.gson().toJson(req)))
                        .execute();
            } else {
                Snackbar.make(this.activity.findViewById(android.R.id.content), R.string.invalid_telephone,
                        Snackbar.LENGTH_SHORT)
                        .show();
            }
        } else {
            // When both the e-mail and country code fields are empty, the same invalid-email
            // message is shown.
            Snackbar.make(this.activity.findViewById(android.R.id.content), R.string.invalid_email,
                    Snackbar.LENGTH_SHORT)
                    .show();
        }
    }
}
