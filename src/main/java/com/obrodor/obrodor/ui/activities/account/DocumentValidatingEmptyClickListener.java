/*
 * Click handler tied to a DocumentValidatingActivity; its onClick does nothing, so a tap neither
 * reads the view nor changes the activity.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.view.View;

class DocumentValidatingEmptyClickListener implements View.OnClickListener {
    DocumentValidatingEmptyClickListener(final DocumentValidatingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
    }

    final DocumentValidatingActivity activity;
}
