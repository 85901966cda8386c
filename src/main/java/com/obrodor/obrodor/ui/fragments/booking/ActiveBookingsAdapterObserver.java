/*
 * On a full data-set change, invalidates the header cache of the active-bookings fragment's item
 * decoration; range notifications are not overridden and do nothing.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import android.support.v7.widget.RecyclerView;

class ActiveBookingsAdapterObserver extends RecyclerView.AdapterDataObserver {
    final BookingActiveFragment fragment;

    ActiveBookingsAdapterObserver(BookingActiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        this.fragment.itemDecoration
                .invalidateHeaders();
    }
}
