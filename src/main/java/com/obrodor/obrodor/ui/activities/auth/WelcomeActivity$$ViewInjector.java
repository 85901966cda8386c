/*
 * Binds WelcomeActivity's five view fields by id. inject looks each id up as a required view and
 * casts it to the field's declared type; reset sets the same five fields back to null.
 */
package com.obrodor.obrodor.ui.activities.auth;

import android.view.View;

import butterknife.ButterKnife;

import com.obrodor.obrodor.R;

public class WelcomeActivity$$ViewInjector<T extends WelcomeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is missing, and the quoted
    // field name goes into the error message. A layout that lacks any of these ids therefore stops
    // inject partway.
    view = finder.findRequiredView(source, R.id.relativeLayoutWelcomeContainer, "field 'relativeLayoutContainer'");
    target.relativeLayoutContainer = finder.castView(view, R.id.relativeLayoutWelcomeContainer, "field 'relativeLayoutContainer'");
    view = finder.findRequiredView(source, R.id.relativeLayoutLoading, "field 'relativeLayoutLoading'");
    target.relativeLayoutLoading = finder.castView(view, R.id.relativeLayoutLoading, "field 'relativeLayoutLoading'");
    view = finder.findRequiredView(source, R.id.buttonWelcomeScreenLogin, "field 'buttonLogin'");
    target.buttonLogin = finder.castView(view, R.id.buttonWelcomeScreenLogin, "field 'buttonLogin'");
    view = finder.findRequiredView(source, R.id.buttonWelcomeScreenSignUp, "field 'buttonSignup'");
    target.buttonSignup = finder.castView(view, R.id.buttonWelcomeScreenSignUp, "field 'buttonSignup'");
    view = finder.findRequiredView(source, R.id.textViewWelcomeScreenTerms, "field 'textViewTerms'");
    target.textViewTerms = finder.castView(view, R.id.textViewWelcomeScreenTerms, "field 'textViewTerms'");
  }

  /**
   * After reset, any use of these fields throws a NullPointerException until inject runs again.
   */
  @Override public void reset(T target) {
    target.relativeLayoutContainer = null;
    target.relativeLayoutLoading = null;
    target.buttonLogin = null;
    target.buttonSignup = null;
    target.textViewTerms = null;
  }
}
