/*
 * Binds LoginActivity's annotated view fields to views in its layout. inject looks up each id in
 * source and casts the view to the field's type, then assigns it straight into target. This is why
 * those fields must stay non-private and live in this package. reset clears the same fields, and
 * the two lists must stay in step whenever a field is added or removed.
 */
package com.obrodor.obrodor.ui.activities.auth;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.obrodor.obrodor.R;

public class LoginActivity$$ViewInjector<T extends com.obrodor.obrodor.ui.activities.auth.LoginActivity> implements Injector<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is missing from the
   * inflated layout, so a layout without one of these views breaks at injection time rather than
   * later with a null field.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scrollViewLoginContainer, "field 'scrollViewContainer'");
    target.scrollViewContainer = finder.castView(view, R.id.scrollViewLoginContainer, "field 'scrollViewContainer'");
    view = finder.findRequiredView(source, R.id.relativeLayoutLoading, "field 'relativeLayoutLoading'");
    target.relativeLayoutLoading = finder.castView(view, R.id.relativeLayoutLoading, "field 'relativeLayoutLoading'");
    view = finder.findRequiredView(source, R.id.editTextLoginEmail, "field 'editTextEmail'");
    target.editTextEmail = finder.castView(view, R.id.editTextLoginEmail, "field 'editTextEmail'");
    view = finder.findRequiredView(source, R.id.editTextLoginPassword, "field 'editTextPassword'");
    target.editTextPassword = finder.castView(view, R.id.editTextLoginPassword, "field 'editTextPassword'");
    view = finder.findRequiredView(source, R.id.textViewLoginErrorEmail, "field 'textViewErrorEmail'");
    target.textViewErrorEmail = finder.castView(view, R.id.textViewLoginErrorEmail, "field 'textViewErrorEmail'");
    view = finder.findRequiredView(source, R.id.textViewLoginErrorPassword, "field 'textViewErrorPassword'");
    target.textViewErrorPassword = finder.castView(view, R.id.textViewLoginErrorPassword, "field 'textViewErrorPassword'");
    view = finder.findRequiredView(source, R.id.buttonLoginProceed, "field 'buttonLogin'");
    target.buttonLogin = finder.castView(view, R.id.buttonLoginProceed, "field 'buttonLogin'");
    view = finder.findRequiredView(source, R.id.buttonLoginResetPassword, "field 'buttonResetPassword'");
    target.buttonResetPassword = finder.castView(view, R.id.buttonLoginResetPassword, "field 'buttonResetPassword'");
  }

  /**
   * Nulling the fields lets the views be released. Touching any of them after this throws a
   * NullPointerException.
   */
  @Override public void reset(T target) {
    target.scrollViewContainer = null;
    target.relativeLayoutLoading = null;
    target.editTextEmail = null;
    target.editTextPassword = null;
    target.textViewErrorEmail = null;
    target.textViewErrorPassword = null;
    target.buttonLogin = null;
    target.buttonResetPassword = null;
  }
}
