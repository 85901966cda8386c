/*
 * Binds the user information form's widgets into a UserInfoFragment and releases them again.
 * inject looks up each required view by id in the given source, casts it to the declared field
 * type and assigns it; reset sets the same sixteen fields back to null. The fragment calls inject
 * from onCreateView with the inflated layout as source, so the fields are usable only after that
 * call.
 */
package com.obrodor.obrodor.ui.fragments.account.creation;

import butterknife.ButterKnife;

import com.obrodor.obrodor.R;

/**
 * The type bound lets the same binder serve subclasses of the fragment; the target's fields are
 * package-private, so this class has to stay in the fragment's package.
 */
public class UserInfoFragment$$ViewInjector<T extends UserInfoFragment> implements ButterKnife.Injector<T>{
  /**
   * Each lookup fails at once if the id is absent from the layout or the view's type does not fit
   * the field, and the quoted string names the field in that failure, so a layout edit that drops
   * or retypes a widget breaks here rather than later.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.editTextLastName = finder.castView(finder.findRequiredView(source, R.id.editTextCreateAccountLastName, "field 'editTextLastName'"), R.id.editTextCreateAccountLastName, "field 'editTextLastName'");
    target.editTextFirstName = finder.castView(finder.findRequiredView(source, R.id.editTextCreateAccountFirstName, "field 'editTextFirstName'"), R.id.editTextCreateAccountFirstName, "field 'editTextFirstName'");
    target.editTextTelephone = finder.castView(finder.findRequiredView(source, R.id.editTextCreateAccountTelephone, "field 'editTextTelephone'"), R.id.editTextCreateAccountTelephone, "field 'editTextTelephone'");
    // The country code field bound here is made non-editable in onActivityCreated and is changed
    // only through its click listener.
    target.editTextCountryCode = finder.castView(finder.findRequiredView(source, R.id.editTextCreateAccountCountryCode, "field 'editTextCountryCode'"), R.id.editTextCreateAccountCountryCode, "field 'editTextCountryCode'");
    target.editTextEmail = finder.castView(finder.findRequiredView(source, R.id.editTextCreateAccountEmail, "field 'editTextEmail'"), R.id.editTextCreateAccountEmail, "field 'editTextEmail'");
    target.editTextPassword = finder.castView(finder.findRequiredView(source, R.id.editTextCreateAccountPassword, "field 'editTextPassword'"), R.id.editTextCreateAccountPassword, "field 'editTextPassword'");
    target.editTextConfirmPassword = finder.castView(finder.findRequiredView(source, R.id.editTextCreateAccountConfirmPassword, "field 'editTextConfirmPassword'"), R.id.editTextCreateAccountConfirmPassword, "field 'editTextConfirmPassword'");
    target.editTextReferral = finder.castView(finder.findRequiredView(source, R.id.editTextCreateAccountReferral, "field 'editTextReferral'"), R.id.editTextCreateAccountReferral, "field 'editTextReferral'");
    // buttonNext receives the submit listener in onActivityCreated, which relies on this binding
    // having already run.
    target.buttonNext = finder.castView(finder.findRequiredView(source, R.id.buttonCreateAccountNext, "field 'buttonNext'"), R.id.buttonCreateAccountNext, "field 'buttonNext'");
    target.textViewErrorLastName = finder.castView(finder.findRequiredView(source, R.id.textViewCreateAccountErrorLastName, "field 'textViewErrorLastName'"), R.id.textViewCreateAccountErrorLastName, "field 'textViewErrorLastName'");
    target.textViewErrorFirstName = finder.castView(finder.findRequiredView(source, R.id.textViewCreateAccountErrorFirstName, "field 'textViewErrorFirstName'"), R.id.textViewCreateAccountErrorFirstName, "field 'textViewErrorFirstName'");
    target.textViewErrorTelephone = finder.castView(finder.findRequiredView(source, R.id.textViewCreateAccountErrorTelephone, "field 'textViewErrorTelephone'"), R.id.textViewCreateAccountErrorTelephone, "field 'textViewErrorTelephone'");
    target.textViewErrorEmail = finder.castView(finder.findRequiredView(source, R.id.textViewCreateAccountErrorEmail, "field 'textViewErrorEmail'"), R.id.textViewCreateAccountErrorEmail, "field 'textViewErrorEmail'");
    target.textViewErrorPassword = finder.castView(finder.findRequiredView(source, R.id.textViewCreateAccountErrorPassword, "field 'textViewErrorPassword'"), R.id.textViewCreateAccountErrorPassword, "field 'textViewErrorPassword'");
    target.textViewErrorConfirmPassword = finder.castView(finder.findRequiredView(source, R.id.textViewCreateAccountErrorConfirmPassword, "field 'textViewErrorConfirmPassword'"), R.id.textViewCreateAccountErrorConfirmPassword, "field 'textViewErrorConfirmPassword'");
    target.textViewErrorReferral = finder.castView(finder.findRequiredView(source, R.id.textViewCreateAccountErrorReferral, "field 'textViewErrorReferral'"), R.id.textViewCreateAccountErrorReferral, "field 'textViewErrorReferral'");
  }

  /**
   * Clears all sixteen references set by inject, so a fragment kept after its view is gone no
   * longer holds those widgets; any use of a field after reset throws a NullPointerException.
   */
  @Override public void reset(T target) {
    target.editTextLastName = null;
    target.editTextFirstName = null;
    target.editTextTelephone = null;
    target.editTextCountryCode = null;
    target.editTextEmail = null;
    target.editTextPassword = null;
    target.editTextConfirmPassword = null;
    target.editTextReferral = null;
    target.buttonNext = null;
    target.textViewErrorLastName = null;
    target.textViewErrorFirstName = null;
    target.textViewErrorTelephone = null;
    target.textViewErrorEmail = null;
    target.textViewErrorPassword = null;
    target.textViewErrorConfirmPassword = null;
    target.textViewErrorReferral = null;
  }
}
