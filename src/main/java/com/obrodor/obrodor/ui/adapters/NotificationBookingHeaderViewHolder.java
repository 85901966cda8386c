/*
 * A ViewHolder for header rows of NotificationBookingListAdapter. It holds nothing beyond the
 * inflated itemView and a reference to the adapter it came from.
 */
package com.obrodor.obrodor.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Date header row: binds no views of its own and only keeps a reference to the owning adapter.
 */
class NotificationBookingHeaderViewHolder extends RecyclerView.ViewHolder {

    final NotificationBookingListAdapter adapter;

    NotificationBookingHeaderViewHolder(NotificationBookingListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }

}
