/*
 * Click listener for notification info rows that holds its adapter but does nothing when tapped.
 */
package com.obrodor.obrodor.ui.adapters;

import android.view.View;

/**
 * Notification info selection
 */
class NotificationInfoClickListener implements View.OnClickListener {

    final NotificationInfoListAdapter adapter;

    NotificationInfoClickListener(NotificationInfoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // No action on click
    }
}
