package com.obrodor.obrodor.ui.adapters;

import android.view.View;

import com.obrodor.obrodor.ui.events.ContactSelectionEvent;

import b.a.a.c_2;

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
        // Position is read at click time and is NO_POSITION (-1) for an item already removed.
        c_2.a().c(new ContactSelectionEvent(holder.getAdapterPosition()));
    }
}
