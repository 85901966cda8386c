/*
 * Binds ResetPasswordActivity's annotated view fields to views in its layout. inject finds each id
 * in source and casts the view to the field's type, then writes it directly into target, so those
 * fields must stay non-private and in this package. reset clears the same fields, and the two
 * lists must name the same set.
 */
package com.obrodor.obrodor.ui.activities.auth;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.obrodor.obrodor.R;

public class ResetPasswordActivity$$ViewInjector<T extends com.obrodor.obrodor.ui.activities.auth.ResetPasswordActivity> implements Injector<T> {
  /**
   * A missing id makes findRequiredView fail with the quoted field description, so layout problems
   * surface during injection.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.editTextResetPasswordEmail, "field 'editTextEmail'");
    target.editTextEmail = finder.castView(view, R.id.editTextResetPasswordEmail, "field 'editTextEmail'");
    view = finder.findRequiredView(source, R.id.editTextResetPasswordCountryCode, "field 'editTextCountryCode'");
    target.editTextCountryCode = finder.castView(view, R.id.editTextResetPasswordCountryCode, "field 'editTextCountryCode'");
    view = finder.findRequiredView(source, R.id.editTextResetPasswordTelephone, "field 'editTextTelephone'");
    target.editTextTelephone = finder.castView(view, R.id.editTextResetPasswordTelephone, "field 'editTextTelephone'");
    view = finder.findRequiredView(source, R.id.buttonResetPassword, "field 'buttonResetPassword'");
    target.buttonResetPassword = finder.castView(view, R.id.buttonResetPassword, "field 'buttonResetPassword'");
    view = finder.findRequiredView(source, R.id.buttonResetPasswordContactUs, "field 'buttonContactUs'");
    target.buttonContactUs = finder.castView(view, R.id.buttonResetPasswordContactUs, "field 'buttonContactUs'");
    view = finder.findRequiredView(source, R.id.scrollViewResetPasswordContainer, "field 'scrollViewContainer'");
    target.scrollViewContainer = finder.castView(view, R.id.scrollViewResetPasswordContainer, "field 'scrollViewContainer'");
    // The same id is used by the login screen, but each lookup is made only within this activity's
    // own view tree.
    view = finder.findRequiredView(source, R.id.relativeLayoutLoading, "field 'relativeLayoutLoading'");
    target.relativeLayoutLoading = finder.castView(view, R.id.relativeLayoutLoading, "field 'relativeLayoutLoading'");
  }

  /**
   * After reset, any handler that still touches these fields gets a NullPointerException.
   */
  @Override public void reset(T target) {
    target.editTextEmail = null;
    target.editTextCountryCode = null;
    target.editTextTelephone = null;
    target.buttonResetPassword = null;
    target.buttonContactUs = null;
    target.scrollViewContainer = null;
    target.relativeLayoutLoading = null;
  }
}
