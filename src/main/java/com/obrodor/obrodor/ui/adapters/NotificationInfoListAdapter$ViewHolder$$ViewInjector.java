/*
 * Fills a NotificationInfoListAdapter.ViewHolder's time and text fields, which are required and
 * must cast to their field types. Its separator is optional and stays null when the row layout
 * lacks it. reset nulls all three fields.
 */
package com.obrodor.obrodor.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.obrodor.obrodor.R;

public class NotificationInfoListAdapter$ViewHolder$$ViewInjector<T extends NotificationInfoListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textViewItemNotificationTime, "field 'textViewTime'");
    target.textViewTime = finder.castView(view, R.id.textViewItemNotificationTime, "field 'textViewTime'");
    view = finder.findRequiredView(source, R.id.textViewItemNotificationText, "field 'textViewText'");
    target.textViewText = finder.castView(view, R.id.textViewItemNotificationText, "field 'textViewText'");
    // A null result is stored as it is, so code that uses viewSep must check it for null.
    view = finder.findOptionalView(source, R.id.viewItemNotificationSep, null);
    target.viewSep = view;
  }

  @Override public void reset(T target) {
    target.textViewTime = null;
    target.textViewText = null;
    target.viewSep = null;
  }
}
