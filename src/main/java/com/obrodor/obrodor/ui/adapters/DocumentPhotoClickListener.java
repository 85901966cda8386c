/*
 * Posts a DocumentSelectionPhotoRequestEvent with the tapped document row's position, asking a
 * subscriber to obtain a photo for it.
 */
package com.obrodor.obrodor.ui.adapters;

import android.view.View;

import com.obrodor.obrodor.ui.events.DocumentSelectionPhotoRequestEvent;

import de.greenrobot.event.EventBus;

/**
 * Listener requesting a photo for the selected document
 */
class DocumentPhotoClickListener implements View.OnClickListener {

    final DocumentListAdapter.ViewHolder holder;

    DocumentPhotoClickListener(DocumentListAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read when tapped via getAdapterPosition, so it tracks list changes made
        // after the holder was bound.
        EventBus.getDefault().post(new DocumentSelectionPhotoRequestEvent(holder.getAdapterPosition()));
    }
}
