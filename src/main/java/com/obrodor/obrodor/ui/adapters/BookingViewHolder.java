/*
 * Row holder for bookings that keeps its owning BookingListAdapter next to the row view.
 */
package com.obrodor.obrodor.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class BookingViewHolder extends RecyclerView.ViewHolder {

    final BookingListAdapter bookingAdapter;

    BookingViewHolder(BookingListAdapter bookingAdapter, View itemView) {
        super(itemView);
        this.bookingAdapter = bookingAdapter;
    }

}
