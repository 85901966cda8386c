/*
 * Click handler for the welcome screen's sign-up button that runs ShowCreateAccountCommand with
 * the welcome activity.
 */
package com.obrodor.obrodor.ui.activities.auth;

import android.view.View;

import com.obrodor.obrodor.ui.commands.ShowCreateAccountCommand;

class WelcomeSignUpListener implements View.OnClickListener {
    final WelcomeActivity activity;

    WelcomeSignUpListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        (new ShowCreateAccountCommand(activity)).execute();
    }
}
