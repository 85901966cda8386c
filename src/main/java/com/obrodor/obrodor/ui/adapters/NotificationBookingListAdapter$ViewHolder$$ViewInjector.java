/*
 * Fills a NotificationBookingListAdapter.ViewHolder's seven view fields from a row view, and reset
 * nulls the same seven. The picture and the five text fields are required and cast to their field
 * types, so a missing id or a view of the wrong type makes inject throw with the field's name in
 * the message. Each field is written as soon as its lookup succeeds, so a later failure leaves the
 * earlier fields set.
 */
package com.obrodor.obrodor.ui.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.obrodor.obrodor.R;

public class NotificationBookingListAdapter$ViewHolder$$ViewInjector<T extends NotificationBookingListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageViewNotificationProfile, "field 'imageViewProfile'");
    target.imageViewProfile = finder.castView(view, R.id.imageViewNotificationProfile, "field 'imageViewProfile'");
    view = finder.findRequiredView(source, R.id.textviewNotificationTitle1, "field 'textViewBody'");
    target.textViewBody = finder.castView(view, R.id.textviewNotificationTitle1, "field 'textViewBody'");
    view = finder.findRequiredView(source, R.id.textviewNotificationTime1, "field 'textViewTime'");
    target.textViewTime = finder.castView(view, R.id.textviewNotificationTime1, "field 'textViewTime'");
    view = finder.findRequiredView(source, R.id.textviewNotificationOrigin, "field 'textViewOrigin'");
    target.textViewOrigin = finder.castView(view, R.id.textviewNotificationOrigin, "field 'textViewOrigin'");
    view = finder.findRequiredView(source, R.id.textviewNotificationDestination, "field 'textViewDestination'");
    target.textViewDestination = finder.castView(view, R.id.textviewNotificationDestination, "field 'textViewDestination'");
    view = finder.findRequiredView(source, R.id.textviewNotificationUsers, "field 'textViewUsers'");
    target.textViewUsers = finder.castView(view, R.id.textviewNotificationUsers, "field 'textViewUsers'");
    // The separator is optional: a layout without this id leaves viewSep null instead of throwing,
    // which is why the adapter checks it for null before each use.
    view = finder.findOptionalView(source, R.id.viewItemNotificationSep, null);
    target.viewSep = view;
  }

  @Override public void reset(T target) {
    target.imageViewProfile = null;
    target.textViewBody = null;
    target.textViewTime = null;
    target.textViewOrigin = null;
    target.textViewDestination = null;
    target.textViewUsers = null;
    target.viewSep = null;
  }
}
