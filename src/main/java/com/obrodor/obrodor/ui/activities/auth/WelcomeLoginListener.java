/*
 * Click handler for the welcome screen's login button that runs ShowLoginCommand with the welcome
 * activity.
 */
package com.obrodor.obrodor.ui.activities.auth;

import android.view.View;

import com.obrodor.obrodor.ui.commands.ShowLoginCommand;

class WelcomeLoginListener implements View.OnClickListener {
    final WelcomeActivity activity;

    WelcomeLoginListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        (new ShowLoginCommand(activity)).execute();
    }
}
