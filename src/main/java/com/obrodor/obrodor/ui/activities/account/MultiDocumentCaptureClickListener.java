/*
 * The listener holds one MultiDocumentSelectionActivity from construction and hands each tap to
 * that instance's takePhoto.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.view.View;

/**
 * Any tap opens the camera, whichever view was clicked.
 */
class MultiDocumentCaptureClickListener implements View.OnClickListener {
    MultiDocumentCaptureClickListener(final MultiDocumentSelectionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.takePhoto();
    }

    final MultiDocumentSelectionActivity activity;
}
