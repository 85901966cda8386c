/*
 * On click, checks the login form; if it is valid, runs LoginAccountCommand with "email:password",
 * switches the screen to loading and hides the keyboard.
 */
package com.obrodor.obrodor.ui.activities.auth;

import android.view.View;

import com.obrodor.obrodor.ui.commands.LoginAccountCommand;
import com.obrodor.obrodor.ui.utils.KeyboardUtils;

class LoginButtonListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginButtonListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean valid = activity.validateInput();
        if (valid) {
            String email = activity.editTextEmail.getText().toString().toLowerCase().trim();
            String password = activity.editTextPassword.getText().toString();
            (new LoginAccountCommand(activity, email + ":" + password)).execute();
            activity.showLoading(true);
            KeyboardUtils.hideKeyboard(activity, activity.editTextEmail);
        }
    }
}
