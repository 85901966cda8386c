/*
 * Handles a loaded image for one side of a two-sided document in MultiDocumentSelectionActivity.
 * An image of at least 600x600 pixels is saved as the current side and confirm is enabled. Then
 * the recto side is previewed, or, for the verso side, uploadDocument receives both side paths and
 * the final name. A smaller or null image shows a wrong-size Snackbar and disables confirm.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.graphics.Bitmap;
import android.support.design.widget.Snackbar;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.ui.utils.BitmapCallback;

import java.io.File;

class MultiDocumentBitmapCallback implements BitmapCallback {
    MultiDocumentBitmapCallback(final MultiDocumentSelectionActivity activity, final String currentFileName, final String fileNameRecto, final String fileNameVerso, final String endFileName) {
        super();
        this.activity = activity;
        this.currentFileName = currentFileName;
        this.fileNameRecto = fileNameRecto;
        this.fileNameVerso = fileNameVerso;
        this.endFileName = endFileName;
    }

    @Override
    public void onBitmapLoaded(final Bitmap bitmap) {
        // Documents must be at least 600x600 pixels
        if (bitmap != null && bitmap.getHeight() >= 600 && bitmap.getWidth() >= 600) {
            // The side is taken from activity.isRecto when the image loads, so that flag must
            // already match the side being captured.
            this.activity.photoStore.saveSideBitmap(this.activity.documentType, this.activity.isRecto, bitmap);
            this.activity.buttonConfirm.setEnabled(true);
            final boolean isRecto = this.activity.isRecto;
            // When isRecto is true, the recto file is shown. Otherwise the side and merged names go
            // to uploadDocument.
            if (isRecto) {
                this.activity.textViewScanType.setText(R.string.recto);
                // currentFileName, not fileNameRecto, is the name previewed here.
                this.activity.setPic(ObroDorApplication.storageDirectory + File.separator + this.currentFileName);
            } else {
                // endFileName is passed as given, while the two side paths get the storage
                // directory prefix.
                this.activity.uploadDocument(this.activity.documentType, ObroDorApplication.storageDirectory + File.separator + this.fileNameRecto, ObroDorApplication.storageDirectory + File.separator + this.fileNameVerso, this.endFileName);
            }
        } else {
            Snackbar.make(this.activity.findViewById(android.R.id.content), R.string.document_validating_wrong_image_size, Snackbar.LENGTH_LONG).show();
            this.activity.buttonConfirm.setEnabled(false);
        }
        // Runs after every branch, so the progress indicator stops whether the image was kept or
        // rejected.
        this.activity.showProgress(false);
    }

    final MultiDocumentSelectionActivity activity;
    final String currentFileName;
    final String fileNameRecto;
    final String fileNameVerso;
    final String endFileName;
}
