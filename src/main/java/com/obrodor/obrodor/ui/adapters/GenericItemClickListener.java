package com.obrodor.obrodor.ui.adapters;

import android.view.View;

import com.obrodor.obrodor.ui.events.GenericItemSelectedEvent;

import b.a.a.c_2;

/**
 * Generic click listener
 */
class GenericItemClickListener implements View.OnClickListener {

    final GenericAdapter.ViewHolder holder;

    GenericItemClickListener(GenericAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Position is read at click time and is NO_POSITION (-1) for an item already removed.
        c_2.a().c(new GenericItemSelectedEvent(holder.getAdapterPosition()));
    }

}
