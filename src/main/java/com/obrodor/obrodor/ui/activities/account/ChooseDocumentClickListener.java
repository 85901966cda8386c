package com.obrodor.obrodor.ui.activities.account;

import android.view.View;

/**
 * Any tap shows the pending dialogs, whichever view was clicked.
 */
class ChooseDocumentClickListener implements View.OnClickListener {
    ChooseDocumentClickListener(final DocumentSelectionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.showPendingDialogs();
    }

    final DocumentSelectionActivity activity;
}
