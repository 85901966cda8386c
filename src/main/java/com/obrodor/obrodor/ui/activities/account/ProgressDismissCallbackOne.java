/*
 * Picasso callback bound to one DocumentSelectionActivity; whichever outcome Picasso reports, it
 * hides the progress indicator and does nothing else.
 */
package com.obrodor.obrodor.ui.activities.account;

class ProgressDismissCallbackOne implements com.squareup.picasso.Callback {
    ProgressDismissCallbackOne(final DocumentSelectionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        this.activity.showProgress(false);
    }

    @Override
    public void onError() {
        this.activity.showProgress(false);
    }

    final DocumentSelectionActivity activity;
}
