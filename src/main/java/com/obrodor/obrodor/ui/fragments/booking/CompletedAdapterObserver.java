/*
 * On a full data-set change, invalidates the cached headers of the completed-bookings fragment's
 * item decoration; range notifications do nothing here.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import android.support.v7.widget.RecyclerView;

class CompletedAdapterObserver extends RecyclerView.AdapterDataObserver {
    final BookingCompletedFragment fragment;

    CompletedAdapterObserver(BookingCompletedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        fragment.itemDecoration.invalidateHeaders();
    }
}
