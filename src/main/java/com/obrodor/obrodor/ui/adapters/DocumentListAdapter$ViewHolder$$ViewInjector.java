/*
 * Fills a DocumentListAdapter.ViewHolder's five view fields from a row view, and reset nulls the
 * same five. Every lookup is required, so a row layout that lacks any of these ids, or holds a
 * view of the wrong type, makes inject throw with the quoted field name in the message. Each field
 * is written as soon as its lookup succeeds, so a later failure leaves the earlier fields set.
 */
package com.obrodor.obrodor.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.obrodor.obrodor.R;

public class DocumentListAdapter$ViewHolder$$ViewInjector<T extends DocumentListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // viewSep is stored as a plain View, so only findRequiredView checks it, while the other four
    // also pass through castView to their field types.
    view = finder.findRequiredView(source, R.id.viewSep5, "field 'viewSep'");
    target.viewSep = view;
    view = finder.findRequiredView(source, R.id.textViewItemDocumentListName, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.textViewItemDocumentListName, "field 'textViewTitle'");
    view = finder.findRequiredView(source, R.id.textViewItemDocumentListStatus, "field 'textViewStatus'");
    target.textViewStatus = finder.castView(view, R.id.textViewItemDocumentListStatus, "field 'textViewStatus'");
    view = finder.findRequiredView(source, R.id.imageViewItemDocumentListCheck, "field 'imageViewCheck'");
    target.imageViewCheck = finder.castView(view, R.id.imageViewItemDocumentListCheck, "field 'imageViewCheck'");
    view = finder.findRequiredView(source, R.id.progressWheelDocumentStatus, "field 'progressWheelDocumentStatus'");
    target.progressWheelDocumentStatus = finder.castView(view, R.id.progressWheelDocumentStatus, "field 'progressWheelDocumentStatus'");
  }

  @Override public void reset(T target) {
    target.viewSep = null;
    target.textViewTitle = null;
    target.textViewStatus = null;
    target.imageViewCheck = null;
    target.progressWheelDocumentStatus = null;
  }
}
