/*
 * Reports a tap on a contact action row by posting a non-sticky ContactActionSelectionEvent with
 * the row's position.
 */
package com.obrodor.obrodor.ui.adapters;

import android.view.View;

import com.obrodor.obrodor.ui.events.ContactActionSelectionEvent;

import de.greenrobot.event.EventBus;

/**
 * Listener for pick contact action list
 */
class ContactActionClickListener implements View.OnClickListener {

    final ContactActionListAdapter.ViewHolder holder;

    ContactActionClickListener(ContactActionListAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition is read at click time, so it follows later inserts or removals, and
        // it can be NO_POSITION while a layout is pending.
        EventBus.getDefault().post(new ContactActionSelectionEvent(holder.getAdapterPosition()));
    }
}
