package com.obrodor.obrodor.ui.activities.account;

import android.graphics.Bitmap;
import android.support.design.widget.Snackbar;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.ui.utils.BitmapCallback;

import java.io.File;

/**
 * Like the save-on-load callback, but it uses isLargeEnough and saves nothing. confirmed gates
 * every later step.
 */
class MultiDocumentBitmapCallbackWithNames implements BitmapCallback {
    MultiDocumentBitmapCallbackWithNames(final MultiDocumentSelectionActivity activity, final Boolean confirmed, final String fileNameRecto, final String fileNameVerso, final String tempFileRecto, final String tempFileVerso) {
        super();
        this.activity = activity;
        this.confirmed = confirmed;
        this.fileNameRecto = fileNameRecto;
        this.fileNameVerso = fileNameVerso;
        this.tempFileRecto = tempFileRecto;
        this.tempFileVerso = tempFileVerso;
    }

    @Override
    public void onBitmapLoaded(final Bitmap bitmap) {
        if (this.activity.isLargeEnough(bitmap)) {
            // confirmed is a Boolean, so a null value throws when it is unboxed. An unconfirmed
            // image only hides progress.
            if(this.confirmed) {
                this.activity.buttonConfirm.setEnabled(true);
                // isRecto picks the step: recto shows its file, otherwise the four names go to
                // uploadDocument.
                if (this.activity.isRecto) {
                    this.activity.textViewScanType.setText(R.string.recto);
                    this.activity.setPic(ObroDorApplication.storageDirectory + File.separator + this.fileNameRecto);
                } else {
                    this.activity.uploadDocument(this.activity.documentType, ObroDorApplication.storageDirectory + File.separator + this.fileNameVerso, ObroDorApplication.storageDirectory + File.separator + this.tempFileRecto, this.tempFileVerso);
                }
            }
        } else {
            // A rejected image disables confirm whatever the value of confirmed.
            Snackbar.make(this.activity.findViewById(android.R.id.content), R.string.document_validating_wrong_image_size, 0).show();
            this.activity.buttonConfirm.setEnabled(false);
        }
        this.activity.showProgress(false);
    }

    final MultiDocumentSelectionActivity activity;
    final Boolean confirmed;
    final String fileNameRecto;
    final String fileNameVerso;
    final String tempFileRecto;
    final String tempFileVerso;
}
