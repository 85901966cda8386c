/*
 * On a tap, starts an UploadDocumentCommand for the activity's documentType and posts a sticky
 * DocumentSelectedEvent for that type, so subscribers that register later still receive it. It
 * then finishes the activity without setting a result.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.view.View;

import com.obrodor.obrodor.ui.commands.UploadDocumentCommand;
import com.obrodor.obrodor.ui.events.DocumentSelectedEvent;

class MultiDocumentUploadClickListener implements View.OnClickListener {
    MultiDocumentUploadClickListener(final MultiDocumentSelectionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        new UploadDocumentCommand(this.activity, this.activity.documentType).execute();
        this.activity.eventBus.postSticky(new DocumentSelectedEvent(this.activity.documentType));
        this.activity.finish();
    }

    final MultiDocumentSelectionActivity activity;
}
