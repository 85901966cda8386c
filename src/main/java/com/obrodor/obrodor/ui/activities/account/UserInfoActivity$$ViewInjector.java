/*
 * Binds the twenty views of UserInfoActivity's profile form to its fields and nulls them all on
 * reset. Each binding looks a view up by id, failing with the quoted field description if the
 * layout lacks it, then casts it to the field's type. The target's fields are package-private,
 * which lets this class in the same package assign them directly.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.view.View;

import butterknife.ButterKnife;

import com.obrodor.obrodor.R;

public class UserInfoActivity$$ViewInjector<T extends UserInfoActivity> implements ButterKnife.Injector<T> {
  /**
   * The single view variable is reused for every lookup; order does not matter because each field
   * has its own id.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The toolbar becomes the support action bar in onCreate.
    view = finder.findRequiredView(source, R.id.toolbarUserInfo, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbarUserInfo, "field 'toolbar'");
    // The container and the loading view below are toggled opposite each other by showLoading.
    view = finder.findRequiredView(source, R.id.linearLayoutUserInfoContainer, "field 'linearLayoutContainer'");
    target.linearLayoutContainer = finder.castView(view, R.id.linearLayoutUserInfoContainer, "field 'linearLayoutContainer'");
    // Hidden again by every UserUpdatedEvent the activity handles.
    view = finder.findRequiredView(source, R.id.relativeLayoutLoading, "field 'relativeLayoutLoading'");
    target.relativeLayoutLoading = finder.castView(view, R.id.relativeLayoutLoading, "field 'relativeLayoutLoading'");
    // These nine edit texts are the form; setUpForm fills name, email and referral code from the
    // stored user.
    view = finder.findRequiredView(source, R.id.editTextUserInfoLastName, "field 'editTextLastName'");
    target.editTextLastName = finder.castView(view, R.id.editTextUserInfoLastName, "field 'editTextLastName'");
    view = finder.findRequiredView(source, R.id.editTextUserInfoFirstName, "field 'editTextFirstName'");
    target.editTextFirstName = finder.castView(view, R.id.editTextUserInfoFirstName, "field 'editTextFirstName'");
    view = finder.findRequiredView(source, R.id.editTextUserInfoEmail, "field 'editTextEmail'");
    target.editTextEmail = finder.castView(view, R.id.editTextUserInfoEmail, "field 'editTextEmail'");
    // Country code and telephone are filled from the parsed stored phone and checked together as
    // one number in validateInput.
    view = finder.findRequiredView(source, R.id.editTextUserInfoCountryCode, "field 'editTextCountryCode'");
    target.editTextCountryCode = finder.castView(view, R.id.editTextUserInfoCountryCode, "field 'editTextCountryCode'");
    view = finder.findRequiredView(source, R.id.editTextUserInfoTelephone, "field 'editTextTelephone'");
    target.editTextTelephone = finder.castView(view, R.id.editTextUserInfoTelephone, "field 'editTextTelephone'");
    // The three password fields only take part in validation when the new password is non-empty.
    view = finder.findRequiredView(source, R.id.editTextUserInfoCurrentPassword, "field 'editTextCurrentPassword'");
    target.editTextCurrentPassword = finder.castView(view, R.id.editTextUserInfoCurrentPassword, "field 'editTextCurrentPassword'");
    view = finder.findRequiredView(source, R.id.editTextUserInfoNewPassword, "field 'editTextNewPassword'");
    target.editTextNewPassword = finder.castView(view, R.id.editTextUserInfoNewPassword, "field 'editTextNewPassword'");
    view = finder.findRequiredView(source, R.id.editTextUserInfoConfirmNewPassword, "field 'editTextConfirmNewPassword'");
    target.editTextConfirmNewPassword = finder.castView(view, R.id.editTextUserInfoConfirmNewPassword, "field 'editTextConfirmNewPassword'");
    // Referral code is shown but made read-only by removing its key listener.
    view = finder.findRequiredView(source, R.id.editTextUserInfoReferralCode, "field 'editTextReferralCode'");
    target.editTextReferralCode = finder.castView(view, R.id.editTextUserInfoReferralCode, "field 'editTextReferralCode'");
    // Seven error labels follow, one per validated field; there is none for country code or
    // referral code.
    view = finder.findRequiredView(source, R.id.textViewUserInfoErrorLastName, "field 'textViewErrorLastName'");
    target.textViewErrorLastName = finder.castView(view, R.id.textViewUserInfoErrorLastName, "field 'textViewErrorLastName'");
    view = finder.findRequiredView(source, R.id.textViewUserInfoErrorFirstName, "field 'textViewErrorFirstName'");
    target.textViewErrorFirstName = finder.castView(view, R.id.textViewUserInfoErrorFirstName, "field 'textViewErrorFirstName'");
    view = finder.findRequiredView(source, R.id.textViewUserInfoErrorEmail, "field 'textViewErrorEmail'");
    target.textViewErrorEmail = finder.castView(view, R.id.textViewUserInfoErrorEmail, "field 'textViewErrorEmail'");
    view = finder.findRequiredView(source, R.id.textViewUserInfoErrorTelephone, "field 'textViewErrorTelephone'");
    target.textViewErrorTelephone = finder.castView(view, R.id.textViewUserInfoErrorTelephone, "field 'textViewErrorTelephone'");
    // Password error labels are written by validateInput only when a new password was entered.
    view = finder.findRequiredView(source, R.id.textViewUserInfoErrorCurrentPassword, "field 'textViewErrorCurrentPassword'");
    target.textViewErrorCurrentPassword = finder.castView(view, R.id.textViewUserInfoErrorCurrentPassword, "field 'textViewErrorCurrentPassword'");
    view = finder.findRequiredView(source, R.id.textViewUserInfoErrorNewPassword, "field 'textViewErrorNewPassword'");
    target.textViewErrorNewPassword = finder.castView(view, R.id.textViewUserInfoErrorNewPassword, "field 'textViewErrorNewPassword'");
    // The confirm label can carry either the empty-confirmation message or the mismatch message,
    // which is set later and so wins.
    view = finder.findRequiredView(source, R.id.textViewUserInfoErrorConfirmNewPassword, "field 'textViewErrorConfirmNewPassword'");
    target.textViewErrorConfirmNewPassword = finder.castView(view, R.id.textViewUserInfoErrorConfirmNewPassword, "field 'textViewErrorConfirmNewPassword'");
    // The save button gets its click listener in onCreate, before setUpForm runs.
    view = finder.findRequiredView(source, R.id.buttonUserInfoSave, "field 'buttonSave'");
    target.buttonSave = finder.castView(view, R.id.buttonUserInfoSave, "field 'buttonSave'");
  }

  /**
   * Nulls every field set in inject, twenty in all, so the activity holds no stale view references
   * after reset.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.linearLayoutContainer = null;
    target.relativeLayoutLoading = null;
    target.editTextLastName = null;
    target.editTextFirstName = null;
    target.editTextEmail = null;
    target.editTextCountryCode = null;
    target.editTextTelephone = null;
    target.editTextCurrentPassword = null;
    target.editTextNewPassword = null;
    target.editTextConfirmNewPassword = null;
    target.editTextReferralCode = null;
    target.textViewErrorLastName = null;
    target.textViewErrorFirstName = null;
    target.textViewErrorEmail = null;
    target.textViewErrorTelephone = null;
    target.textViewErrorCurrentPassword = null;
    target.textViewErrorNewPassword = null;
    target.textViewErrorConfirmNewPassword = null;
    target.buttonSave = null;
  }
}
