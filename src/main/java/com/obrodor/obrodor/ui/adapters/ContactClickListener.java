/*
 * Reports a tap on a contact row by posting a non-sticky ContactSelectionEvent with the row's
 * position.
 */
package com.obrodor.obrodor.ui.adapters;

import android.view.View;

import com.obrodor.obrodor.ui.events.ContactSelectionEvent;

import de.greenrobot.event.EventBus;

/**
 * Listener for contact selection
 */
class ContactClickListener implements View.OnClickListener {

    final ContactListAdapter.ViewHolder holder;

    ContactClickListener(ContactListAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position comes from getAdapterPosition at click time and can be NO_POSITION during a
        // pending layout.
        EventBus.getDefault().post(new ContactSelectionEvent(holder.getAdapterPosition()));
    }
}
