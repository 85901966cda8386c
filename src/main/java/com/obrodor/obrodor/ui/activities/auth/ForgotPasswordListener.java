/*
 * Click handler on the login screen that runs ShowResetPasswordCommand with the login activity as
 * its context.
 */
package com.obrodor.obrodor.ui.activities.auth;

import android.view.View;

import com.obrodor.obrodor.ui.commands.ShowResetPasswordCommand;

class ForgotPasswordListener implements View.OnClickListener {
    final LoginActivity activity;

    ForgotPasswordListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        (new ShowResetPasswordCommand(activity)).execute();
    }
}
