package com.obrodor.obrodor.ui.activities.account;

import android.graphics.Bitmap;
import android.support.design.widget.Snackbar;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.ui.utils.BitmapCallback;

import java.io.File;

/**
 * Checks the size of a loaded bitmap. When it is large enough and was saved, the stored file is
 * shown.
 */
class DocumentBitmapCallback implements BitmapCallback {
    DocumentBitmapCallback(final DocumentSelectionActivity activity, final Boolean saved, final String fileName) {
        super();
        this.activity = activity;
        this.saved = saved;
        this.fileName = fileName;
    }

    @Override
    public void onBitmapLoaded(final Bitmap bitmap) {
        if (this.activity.isLargeEnough(bitmap)) {
            // saved is a Boolean, so a null value throws when it is unboxed here. An
            // image that was not saved changes nothing.
            if(this.saved) {
                this.activity.setPic(ObroDorApplication.storageDirectory + File.separator + this.fileName);
                this.activity.buttonConfirm.setEnabled(true);
            }
        } else {
            Snackbar.make(this.activity.findViewById(android.R.id.content), R.string.document_validating_wrong_image_size, Snackbar.LENGTH_LONG).show();
            this.activity.buttonConfirm.setEnabled(false);
        }
        // The progress indicator is hidden on every outcome.
        this.activity.showProgress(false);
    }

    final DocumentSelectionActivity activity;
    final Boolean saved;
    final String fileName;
}
