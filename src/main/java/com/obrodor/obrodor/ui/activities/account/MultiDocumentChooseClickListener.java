package com.obrodor.obrodor.ui.activities.account;

import android.view.View;

/**
 * Any tap opens the picture picker, whichever view was clicked.
 */
class MultiDocumentChooseClickListener implements View.OnClickListener {
    MultiDocumentChooseClickListener(final MultiDocumentSelectionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.choosePhoto();
    }

    final MultiDocumentSelectionActivity activity;
}
