/*
 * Click listener bound to one DocumentSelectionActivity; onClick forwards straight to its
 * takePhoto.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.view.View;

/**
 * Any tap opens the camera, whichever view was clicked.
 */
class CaptureDocumentClickListener implements View.OnClickListener {
    CaptureDocumentClickListener(final DocumentSelectionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.takePhoto();
    }

    /**
     * Held for the listener's whole lifetime, so the activity stays reachable while a view keeps
     * the listener.
     */
    final DocumentSelectionActivity activity;
}
