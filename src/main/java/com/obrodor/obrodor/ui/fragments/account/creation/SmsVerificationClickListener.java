/*
 * Handles taps on the SMS verification submit control. It hides the keyboard and rejects any code
 * that is not exactly four characters; otherwise it puts the fragment into its loading state and
 * runs a command with the registration token and code serialized as JSON.
 */
package com.obrodor.obrodor.ui.fragments.account.creation;

import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.Request.SmsActivateRequest;
import com.obrodor.obrodor.ui.commands.SmsVerificationCommand;
import com.obrodor.obrodor.ui.utils.KeyboardUtils;

class SmsVerificationClickListener implements View.OnClickListener {

    final SmsVerificationFragment fragment;

    SmsVerificationClickListener(SmsVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {

        KeyboardUtils.hideKeyboard(fragment.activity, fragment.editTextSmsCode);

        // Checks the length of the validation code and submits it along with the token
        if (TextUtils.isEmpty(fragment.editTextSmsCode.getText()) || fragment.editTextSmsCode.getText().toString().length() != 4) {
            // Any length but four fails, so "123" or "12345" shows this snackbar; the characters
            // themselves are not checked, so "ab12" passes.
            Snackbar.make(fragment.getView(), R.string.sms_verification_invalid, Snackbar.LENGTH_LONG).show();
        } else {
            // With no user or no registration token a valid code is dropped without any message or
            // loading state.
            if(fragment.user != null && fragment.user.getRegistrationToken() != null) {
                fragment.showLoading(true);

                SmsActivateRequest req = new SmsActivateRequest();
                req.setToken(fragment.user.getRegistrationToken(), fragment.editTextSmsCode.getText().toString());
                new SmsVerificationCommand(fragment.activity, fragment.activity.gson.toJson(req)).execute();
            }
        }

    }
}
