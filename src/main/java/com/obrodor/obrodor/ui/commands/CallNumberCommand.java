/*
 * Places a direct phone call by launching an ACTION_CALL intent whose tel: URI is built from the
 * stored number.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 *
 * Call phone number
 */
public class CallNumberCommand implements ActionCommand {

    private final Activity activity;
    private final String telephone;

    public CallNumberCommand(Activity activity, String telephone) {
        this.activity = activity;
        this.telephone = telephone;
    }

    @Override
    public void execute() {
        // The number is appended as given, so "0123" becomes tel:0123; ACTION_CALL dials with no
        // confirmation screen and needs the CALL_PHONE permission.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telephone));
        activity.startActivity(intent);
    }
}
