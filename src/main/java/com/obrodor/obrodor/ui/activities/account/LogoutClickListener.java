/*
 * Dialog button listener that signs the user out from an AccountActivity: it deletes the stored
 * user, drops sticky bus events, empties the REST authorization header, then opens the welcome
 * screen.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.content.DialogInterface;

import com.obrodor.obrodor.ui.commands.ShowWelcomeActivityCommand;

class LogoutClickListener implements DialogInterface.OnClickListener {
    LogoutClickListener(final AccountActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // The user is deleted and the authorization header is replaced with an empty string before
        // the welcome screen is shown.
        this.activity.localRepository.deleteUser();
        // Sticky events would otherwise be redelivered to new subscribers, carrying the old
        // session's state into the next one.
        this.activity.eventBus.removeAllStickyEvents();
        this.activity.restRepository.setAuthorizationHeader("");
        new ShowWelcomeActivityCommand(this.activity).execute();
    }

    final AccountActivity activity;
}
