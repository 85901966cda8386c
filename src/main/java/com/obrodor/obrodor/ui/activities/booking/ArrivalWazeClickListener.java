/*
 * Tapping the arrival address asks for confirmation. OK hands off to ArrivalNavigateListener,
 * which reads the arrival coordinates only when pressed. Cancel passes null, so the dialog just
 * closes.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.obrodor.obrodor.R;

/**
 * Confirmation before opening the arrival location; activity and booking are reached through
 * ArrivalAddressClickListener.
 */
class ArrivalWazeClickListener implements View.OnClickListener {

    /**
     * Used here as the dialog context, and followed again by ArrivalNavigateListener to reach the
     * booking.
     */
    final ArrivalAddressClickListener owner;

    ArrivalWazeClickListener(ArrivalAddressClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(owner.activity)
                .setMessage(R.string.goto_waze)
                .setPositiveButton(android.R.string.ok, new ArrivalNavigateListener(this))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
