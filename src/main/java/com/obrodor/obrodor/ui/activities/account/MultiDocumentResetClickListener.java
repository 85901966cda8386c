package com.obrodor.obrodor.ui.activities.account;

import android.view.View;

import com.obrodor.obrodor.R;

class MultiDocumentResetClickListener implements View.OnClickListener {
    MultiDocumentResetClickListener(final MultiDocumentSelectionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // Clears the preview and sets isRecto to false. It then calls setUpVersoSide and
        // labels the scan as verso.
        this.activity.imageViewDocumentSelected.setImageBitmap(null);
        this.activity.isRecto = false;
        this.activity.setUpVersoSide();
    }

    final MultiDocumentSelectionActivity activity;
}
