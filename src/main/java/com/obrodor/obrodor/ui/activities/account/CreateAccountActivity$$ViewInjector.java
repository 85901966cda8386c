/*
 * Binds the view with id toolbarCreateAccount to CreateAccountActivity's toolbar field, failing
 * through the Finder if that view is absent; reset sets the field back to null.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.obrodor.obrodor.R;

public class CreateAccountActivity$$ViewInjector<T extends CreateAccountActivity> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbarCreateAccount, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbarCreateAccount, "field 'toolbar'");
  }

  @Override public void reset(T target) {
    target.toolbar = null;
  }
}
