/*
 * ButterKnife binder for StatActivity. inject looks up the toolbar and progress views by id, fails
 * with the field name if either is missing, and casts them into the target's fields; reset sets
 * both to null.
 */
package com.obrodor.obrodor.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.obrodor.obrodor.R;

public class StatActivity$$ViewInjector<T extends StatActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
  }

  @Override public void reset(T target) {
    target.toolbar = null;
    target.progress = null;
  }
}
