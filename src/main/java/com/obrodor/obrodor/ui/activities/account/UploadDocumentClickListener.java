/*
 * Confirms a single document choice. On a tap it starts an UploadDocumentCommand for the
 * activity's documentType, posts a sticky DocumentSelectedEvent for the same type, returns
 * RESULT_OK to the caller and finishes.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obrodor.obrodor.ui.commands.UploadDocumentCommand;
import com.obrodor.obrodor.ui.events.DocumentSelectedEvent;

class UploadDocumentClickListener implements View.OnClickListener {
    UploadDocumentClickListener(final DocumentSelectionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        new UploadDocumentCommand(this.activity, this.activity.documentType).execute();
        // Because the event is sticky, it stays available to subscribers that register after this
        // activity finishes.
        this.activity.eventBus.postSticky(new DocumentSelectedEvent(this.activity.documentType));
        final Intent intent = this.activity.getIntent();
        // The launching intent itself is returned as the result data.
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }

    final DocumentSelectionActivity activity;
}
