package com.obrodor.obrodor.ui.activities.account;

import android.view.View;

/**
 * Any tap opens the picture picker, whichever view was clicked.
 */
class PickDocumentClickListener implements View.OnClickListener {
    PickDocumentClickListener(final DocumentSelectionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.choosePhoto();
    }

    final DocumentSelectionActivity activity;
}
