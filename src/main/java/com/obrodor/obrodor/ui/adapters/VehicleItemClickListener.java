/*
 * Reports a tap on a vehicle row by posting a sticky VehicleItemSelectedEvent with the row's
 * position.
 */
package com.obrodor.obrodor.ui.adapters;

import android.view.View;

import com.obrodor.obrodor.ui.events.VehicleItemSelectedEvent;

import de.greenrobot.event.EventBus;

/**
 * Vehicle item selection listener
 */
class VehicleItemClickListener implements View.OnClickListener {

    final VehicleListAdapter.ViewHolder holder;

    VehicleItemClickListener(VehicleListAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Uses the layout position, as currently drawn, rather than the adapter position. Because
        // the event is sticky, a subscriber that registers later still receives the last
        // selection.
        EventBus.getDefault().postSticky(new VehicleItemSelectedEvent(holder.getLayoutPosition()));
    }
}
