/*
 * Dialog button listener built with an AccountActivity; its click handler has an empty body.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.content.DialogInterface;

class LogoutCancelClickListener implements DialogInterface.OnClickListener {
    final AccountActivity accountActivity;

    LogoutCancelClickListener(AccountActivity activity) {
        accountActivity = activity;
    }

    /**
     * A click on any dialog button does nothing. The held activity is not used.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) { }
}
