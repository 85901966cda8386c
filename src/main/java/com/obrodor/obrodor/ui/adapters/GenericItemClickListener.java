/*
 * Reports a tap on a GenericAdapter row by posting a non-sticky GenericItemSelectedEvent with its
 * position.
 */
package com.obrodor.obrodor.ui.adapters;

import android.view.View;

import com.obrodor.obrodor.ui.events.GenericItemSelectedEvent;

import de.greenrobot.event.EventBus;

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
        // getAdapterPosition is read at click time and can be NO_POSITION while a layout is
        // pending.
        EventBus.getDefault().post(new GenericItemSelectedEvent(holder.getAdapterPosition()));
    }

}
