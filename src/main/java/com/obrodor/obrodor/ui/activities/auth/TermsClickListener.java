/*
 * Click handler on the welcome screen's terms text that runs ShowTermsConditionCommand with the
 * welcome activity.
 */
package com.obrodor.obrodor.ui.activities.auth;

import android.view.View;

import com.obrodor.obrodor.ui.commands.ShowTermsConditionCommand;

class TermsClickListener implements View.OnClickListener {
    final WelcomeActivity activity;

    TermsClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        (new ShowTermsConditionCommand(activity)).execute();
    }
}
