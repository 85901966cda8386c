/*
 * Binds the toolbar and the change-document button of DocumentValidatingActivity's layout to its
 * fields by ID. It raises an error naming the field if either view is missing, and sets both
 * fields back to null in reset.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.view.View;

import butterknife.ButterKnife;

import com.obrodor.obrodor.R;

public class DocumentValidatingActivity$$ViewInjector<T extends DocumentValidatingActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbarValidatingDocuments, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbarValidatingDocuments, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.buttonDocumentSelectionChange, "field 'buttonDocumentSelection'");
        target.buttonDocumentSelection = finder.castView(view, R.id.buttonDocumentSelectionChange, "field 'buttonDocumentSelection'");
    }

    /**
     * Clears the same two fields inject set, so the activity holds no views after reset.
     */
    @Override public void reset(T target) {
        target.toolbar = null;
        target.buttonDocumentSelection = null;
    }
}
