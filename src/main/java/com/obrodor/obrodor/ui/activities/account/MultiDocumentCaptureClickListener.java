package com.obrodor.obrodor.ui.activities.account;

import android.view.View;

/**
 * Any tap shows the author accepted dialog, whichever view was clicked.
 */
class MultiDocumentCaptureClickListener implements View.OnClickListener {
    MultiDocumentCaptureClickListener(final MultiDocumentSelectionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.showAuthorAcceptedDialog();
    }

    final MultiDocumentSelectionActivity activity;
}
