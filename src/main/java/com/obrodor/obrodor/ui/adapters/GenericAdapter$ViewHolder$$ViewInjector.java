/*
 * Fills a GenericAdapter.ViewHolder's text and separator fields from a row view, and reset nulls
 * both of them. Both ids are required, so a row layout missing either id makes inject throw.
 */
package com.obrodor.obrodor.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.obrodor.obrodor.R;

public class GenericAdapter$ViewHolder$$ViewInjector<T extends GenericAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textViewItemGenericText, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.textViewItemGenericText, "field 'textViewTitle'");
    view = finder.findRequiredView(source, R.id.sep2, "field 'sep'");
    target.sep = view;
  }

  @Override public void reset(T target) {
    target.textViewTitle = null;
    target.sep = null;
  }
}
