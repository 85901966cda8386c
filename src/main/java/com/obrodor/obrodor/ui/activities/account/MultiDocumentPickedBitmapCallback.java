/*
 * Bitmap callback for MultiDocumentSelectionActivity. It checks the loaded image with
 * isLargeEnough and, when the caller's saved flag is true, moves the two-sided scan forward: on
 * the recto side it labels the scan and previews currentFileName, otherwise it uploads the recto
 * and verso files with endFileName as the result name. A too-small image shows a snackbar and
 * disables confirm. The constructor only copies its six arguments; nothing is read until the
 * bitmap arrives.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.graphics.Bitmap;
import android.support.design.widget.Snackbar;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.ui.utils.BitmapCallback;

import java.io.File;

/**
 * Like the save-on-load callback, but it uses isLargeEnough and saves nothing. The saved flag
 * gates every later step.
 */
class MultiDocumentPickedBitmapCallback implements BitmapCallback {
    MultiDocumentPickedBitmapCallback(final MultiDocumentSelectionActivity activity, final Boolean saved, final String currentFileName, final String fileNameRecto, final String fileNameVerso, final String endFileName) {
        super();
        this.activity = activity;
        this.saved = saved;
        this.currentFileName = currentFileName;
        this.fileNameRecto = fileNameRecto;
        this.fileNameVerso = fileNameVerso;
        this.endFileName = endFileName;
    }

    @Override
    public void onBitmapLoaded(final Bitmap bitmap) {
        if (this.activity.isLargeEnough(bitmap)) {
            // saved is a Boolean, so a null value throws when it is unboxed. An image that was
            // not saved only hides progress.
            if(this.saved) {
                this.activity.buttonConfirm.setEnabled(true);
                // isRecto picks the step: recto shows its file, otherwise the side and merged
                // names go to uploadDocument.
                if (this.activity.isRecto) {
                    this.activity.textViewScanType.setText(R.string.recto);
                    // Paths join storageDirectory, set in ObroDorApplication.onCreate, with the
                    // file name; for example a.jpg becomes the files directory, a separator, then
                    // a.jpg.
                    this.activity.setPic(ObroDorApplication.storageDirectory + File.separator + this.currentFileName);
                } else {
                    // Recto and verso go as full paths, but endFileName is passed as a bare name.
                    this.activity.uploadDocument(this.activity.documentType, ObroDorApplication.storageDirectory + File.separator + this.fileNameRecto, ObroDorApplication.storageDirectory + File.separator + this.fileNameVerso, this.endFileName);
                }
            }
        } else {
            // A rejected image disables confirm whatever the value of saved.
            Snackbar.make(this.activity.findViewById(android.R.id.content), R.string.document_validating_wrong_image_size, Snackbar.LENGTH_LONG).show();
            this.activity.buttonConfirm.setEnabled(false);
        }
        // Runs after both branches, so progress clears even when the image is rejected or was not
        // saved.
        this.activity.showProgress(false);
    }

    final MultiDocumentSelectionActivity activity;
    final Boolean saved;
    final String currentFileName;
    final String fileNameRecto;
    final String fileNameVerso;
    final String endFileName;
}
