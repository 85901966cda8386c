package com.obrodor.obrodor.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Binds no views of its own and only keeps a reference to the owning adapter.
 */
class NotificationBookingViewHolder extends RecyclerView.ViewHolder {

    final NotificationBookingListAdapter adapter;

    NotificationBookingViewHolder(NotificationBookingListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }

}
