package com.obrodor.obrodor.ui.activities.account;

import android.view.View;

/**
 * Any tap shows the start reminder dialog, whichever view was clicked.
 */
class MultiDocumentChooseClickListener implements View.OnClickListener {
    MultiDocumentChooseClickListener(final MultiDocumentSelectionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.showStartReminderDialog();
    }

    final MultiDocumentSelectionActivity activity;
}
