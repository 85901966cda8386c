/*
 * Picasso callback for DocumentSelectionActivity whose success and error paths both call
 * showProgress(false), so the indicator stops however the image load ends.
 */
package com.obrodor.obrodor.ui.activities.account;

class ProgressDismissCallbackFive implements com.squareup.picasso.Callback {
    ProgressDismissCallbackFive(final DocumentSelectionActivity activity) {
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
