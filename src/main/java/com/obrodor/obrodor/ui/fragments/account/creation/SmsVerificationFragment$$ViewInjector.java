/*
 * Binds the five views of SmsVerificationFragment by id from the source: container, loading
 * overlay, next button, resend button and code field. Each view is required, and reset sets all
 * five fields back to null.
 */
package com.obrodor.obrodor.ui.fragments.account.creation;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.obrodor.obrodor.R;

public class SmsVerificationFragment$$ViewInjector<T extends com.obrodor.obrodor.ui.fragments.account.creation.SmsVerificationFragment> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linearLayoutSmsVerificationContainer, "field 'linearLayoutContainer'");
    target.linearLayoutContainer = finder.castView(view, R.id.linearLayoutSmsVerificationContainer, "field 'linearLayoutContainer'");
    // The fragment checks this overlay's visibility to tell whether a verification result is still
    // awaited.
    view = finder.findRequiredView(source, R.id.relativeLayoutLoading, "field 'relativeLayoutLoading'");
    target.relativeLayoutLoading = finder.castView(view, R.id.relativeLayoutLoading, "field 'relativeLayoutLoading'");
    view = finder.findRequiredView(source, R.id.buttonSmsVerificationNext, "field 'buttonNext'");
    target.buttonNext = finder.castView(view, R.id.buttonSmsVerificationNext, "field 'buttonNext'");
    // The field name differs from the id, so the description string names the field that a missing
    // view would be reported against.
    view = finder.findRequiredView(source, R.id.buttonSmsVerificationNotReceiveSms, "field 'buttonResendSms'");
    target.buttonResendSms = finder.castView(view, R.id.buttonSmsVerificationNotReceiveSms, "field 'buttonResendSms'");
    view = finder.findRequiredView(source, R.id.editTextSmsVerificationCode, "field 'editTextSmsCode'");
    target.editTextSmsCode = finder.castView(view, R.id.editTextSmsVerificationCode, "field 'editTextSmsCode'");
  }

  @Override public void reset(T target) {
    target.linearLayoutContainer = null;
    target.relativeLayoutLoading = null;
    target.buttonNext = null;
    target.buttonResendSms = null;
    target.editTextSmsCode = null;
  }
}
