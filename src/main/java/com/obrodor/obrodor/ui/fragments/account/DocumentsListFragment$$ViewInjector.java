/*
 * Binds the documents list fragment's two views: inject finds the recycler view and the next
 * button by id inside the source, casts them and assigns them to the target's fields. reset sets
 * both fields back to null.
 */
package com.obrodor.obrodor.ui.fragments.account;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.obrodor.obrodor.R;

public class DocumentsListFragment$$ViewInjector<T extends DocumentsListFragment> implements Injector<T> {
    @Override public void inject(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recylerViewDocumentsList, "field 'recyclerViewDocuments'");
        target.recyclerViewDocuments = finder.castView(view, R.id.recylerViewDocumentsList, "field 'recyclerViewDocuments'");
        view = finder.findRequiredView(source, R.id.buttonDocumentSelectionNext, "field 'buttonNext'");
        target.buttonNext = finder.castView(view, R.id.buttonDocumentSelectionNext, "field 'buttonNext'");
    }

    @Override public void reset(T target) {
        target.recyclerViewDocuments = null;
        target.buttonNext = null;
    }
}
