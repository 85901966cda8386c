/*
 * Validates a loaded document image for DocumentSelectionActivity. An image at least 600 pixels in
 * each dimension enables confirm, is saved under the current documentType and is displayed from
 * the storage directory; a smaller or null image shows a wrong-size Snackbar and disables confirm.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.graphics.Bitmap;
import android.support.design.widget.Snackbar;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.ui.utils.BitmapCallback;

import java.io.File;

class DocumentValidationCallback implements BitmapCallback {
    DocumentValidationCallback(final DocumentSelectionActivity activity, final String fileName) {
        super();
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public void onBitmapLoaded(final Bitmap bm) {
        // Documents must be at least 600x600 pixels
        if (bm != null && bm.getHeight() >= 600 && bm.getWidth() >= 600) {
            this.activity.buttonConfirm.setEnabled(true);
            this.activity.photoStore.saveBitmap(this.activity.documentType, bm);
            this.activity.setPic(ObroDorApplication.storageDirectory + File.separator + this.fileName);
        } else {
            // A null bitmap also lands here, as does an 800x599 image, because its height is below
            // 600; 600x600 passes since the checks are inclusive.
            Snackbar.make(this.activity.findViewById(android.R.id.content), R.string.document_validating_wrong_image_size, Snackbar.LENGTH_LONG).show();
            this.activity.buttonConfirm.setEnabled(false);
        }
        // Runs after either branch, so the progress indicator always stops.
        this.activity.showProgress(false);
    }

    final DocumentSelectionActivity activity;
    final String fileName;
}
