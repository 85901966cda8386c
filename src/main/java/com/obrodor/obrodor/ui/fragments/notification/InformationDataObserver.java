/*
 * Clears the header cache of the information fragment's sticky item decoration whenever the
 * adapter reports a full data change, so headers are recomputed for the new rows.
 */
package com.obrodor.obrodor.ui.fragments.notification;

import android.support.v7.widget.RecyclerView;

class InformationDataObserver extends RecyclerView.AdapterDataObserver {

    final NotificationInformationFragment fragment;

    InformationDataObserver(NotificationInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        fragment.itemDecoration.invalidateHeaders();
    }
}
