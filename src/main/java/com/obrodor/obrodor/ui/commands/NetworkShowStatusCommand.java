/*
 * Shows a long toast with the disconnected message; execute shows that one string and never checks
 * the connection itself.
 */
package com.obrodor.obrodor.ui.commands;

import android.content.Context;
import android.widget.Toast;

import com.obrodor.obrodor.R;

/**
 * Show internet connection status
 */
public class NetworkShowStatusCommand implements ActionCommand {

    private Context context;

    public NetworkShowStatusCommand(Context context) {
        this.context = context;
    }

    /**
     * Takes a string resource id, so the text follows the device locale.
     */
    private void showToast(int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_LONG).show();
    }

    @Override
    public void execute() {
        showToast(R.string.toast_disconnected);
    }
}
