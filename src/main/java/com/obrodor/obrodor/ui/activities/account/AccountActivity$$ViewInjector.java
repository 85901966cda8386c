/*
 * Binds the four views of the account screen to AccountActivity's fields by resource id, and
 * clears them again. inject looks up each view in source through the Finder, which fails with the
 * quoted field description when an id is absent, and casts the view to the field type. reset sets
 * the same four fields back to null.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.obrodor.obrodor.R;

public class AccountActivity$$ViewInjector<T extends AccountActivity> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbarProfile, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbarProfile, "field 'toolbar'");
    // The resource id is spelled recylerViewProfileList and the field recyclerViewProfileList;
    // each spelling must stay as it is, for the layout lookup and the field assignment.
    view = finder.findRequiredView(source, R.id.recylerViewProfileList, "field 'recyclerViewProfileList'");
    target.recyclerViewProfileList = finder.castView(view, R.id.recylerViewProfileList, "field 'recyclerViewProfileList'");
    view = finder.findRequiredView(source, R.id.imageViewProfilePicture, "field 'roundedImageViewProfilePicture'");
    target.roundedImageViewProfilePicture = finder.castView(view, R.id.imageViewProfilePicture, "field 'roundedImageViewProfilePicture'");
    view = finder.findRequiredView(source, R.id.textViewVersion, "field 'textViewVersion'");
    target.textViewVersion = finder.castView(view, R.id.textViewVersion, "field 'textViewVersion'");
  }

  /**
   * After reset the activity holds no view references, so inject must run again before the fields
   * are used.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.recyclerViewProfileList = null;
    target.roundedImageViewProfilePicture = null;
    target.textViewVersion = null;
  }
}
