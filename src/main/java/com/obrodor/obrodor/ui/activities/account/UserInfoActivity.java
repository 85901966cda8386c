/*
 * Lets the signed-in user view and edit their stored profile, with validation errors shown inline
 * under each field. onCreate binds the views, attaches the save listener and calls setUpForm,
 * which injects dependencies, reads the user from localRepository and fills the form, or finishes
 * the screen when no user is stored. validateInput and showLoading are package-visible helpers.
 * The result of an update arrives as a UserUpdatedEvent, handled either from the bus or as a
 * sticky event in onResume. When savedPassword is non-empty it becomes the stored password after a
 * successful update, and it survives recreation through the instance state bundle.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.BaseActivity;
import com.obrodor.obrodor.ui.events.BaseEvent;
import com.obrodor.obrodor.ui.events.UserUpdatedEvent;
import com.obrodor.obrodor.ui.utils.EmailValidator;
import com.obrodor.obrodor.ui.utils.PhoneUtils;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class UserInfoActivity extends BaseActivity {
    @InjectView(R.id.toolbarUserInfo)Toolbar toolbar;
    @InjectView(R.id.linearLayoutUserInfoContainer)LinearLayout linearLayoutContainer;
    @InjectView(R.id.relativeLayoutLoading)RelativeLayout relativeLayoutLoading;
    @InjectView(R.id.editTextUserInfoLastName)EditText editTextLastName;
    @InjectView(R.id.editTextUserInfoFirstName)EditText editTextFirstName;
    @InjectView(R.id.editTextUserInfoEmail)EditText editTextEmail;
    @InjectView(R.id.editTextUserInfoCountryCode)EditText editTextCountryCode;
    @InjectView(R.id.editTextUserInfoTelephone)EditText editTextTelephone;
    @InjectView(R.id.editTextUserInfoCurrentPassword)EditText editTextCurrentPassword;
    @InjectView(R.id.editTextUserInfoNewPassword)EditText editTextNewPassword;
    @InjectView(R.id.editTextUserInfoConfirmNewPassword)EditText editTextConfirmNewPassword;
    @InjectView(R.id.editTextUserInfoReferralCode)EditText editTextReferralCode;
    @InjectView(R.id.textViewUserInfoErrorLastName)TextView textViewErrorLastName;
    @InjectView(R.id.textViewUserInfoErrorFirstName)TextView textViewErrorFirstName;
    @InjectView(R.id.textViewUserInfoErrorEmail)TextView textViewErrorEmail;
    @InjectView(R.id.textViewUserInfoErrorTelephone)TextView textViewErrorTelephone;
    @InjectView(R.id.textViewUserInfoErrorCurrentPassword)TextView textViewErrorCurrentPassword;
    @InjectView(R.id.textViewUserInfoErrorNewPassword)TextView textViewErrorNewPassword;
    @InjectView(R.id.textViewUserInfoErrorConfirmNewPassword)TextView textViewErrorConfirmNewPassword;
    @InjectView(R.id.buttonUserInfoSave)Button buttonSave;
    com.google.gson.Gson gson;
    /**
     * Not assigned in this class, so it depends on the injection at the start of setUpForm.
     */
    LocalRepository localRepository;
    /**
     * Cleared when an update fails; when non-empty on success it becomes the saved user's
     * password, and it survives recreation under passwordKey.
     */
    String savedPassword;
    com.country.picker.CountryPicker countryPicker;
    /**
     * Bundle key for savedPassword, written only when savedPassword is non-empty.
     */
    private final String passwordKey = "parcel:pass";
    /**
     * Loaded in setUpForm; a null there finishes the activity.
     */
    private User user;

    /**
     * Must run after view binding, since it writes into the bound edit texts; injection comes
     * first because localRepository is read on the next step.
     */
    private void setUpForm() {
        ObroDorApplication application = (ObroDorApplication) getApplication();
        application.getComponent().injectUserInfoActivity(this);

        user = localRepository.getUserObject();
        com.google.i18n.phonenumbers.PhoneNumberUtil phoneNumberUtil = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();

        if (user != null) {
            editTextLastName.setText(user.getLastName());
            editTextFirstName.setText(user.getFirstName());
            editTextEmail.setText(user.getEmail().trim());
            editTextReferralCode.setText(user.getReferral());
            // Removing the key listener leaves the field showing the code but not editable from
            // the keyboard.
            editTextReferralCode.setKeyListener(null);
        } else {
            // finish only schedules the close, so the return is what stops the null user from
            // being used below.
            finish();
            return;
        }
        try {
            // Splits the stored phone into its parts; for a number with country code 33 the fields
            // become "+33" and the national digits. A parse failure is only logged, leaving both
            // phone fields as the layout provides them.
            com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.parse(user.getPhone(),"");
            editTextCountryCode.setText("+" + phoneNumber.getCountryCode());
            editTextTelephone.setText(String.valueOf(phoneNumber.getNationalNumber()));
        } catch (com.google.i18n.phonenumbers.NumberParseException e) {
            e.printStackTrace();
        }
        countryPicker = com.country.picker.CountryPicker.newInstance(getString(R.string.country));
        // The country code is not typed; tapping the field goes to CountryCodePickerClickListener
        // instead.
        editTextCountryCode.setKeyListener(null);
        editTextCountryCode.setOnClickListener(new CountryCodePickerClickListener(UserInfoActivity.this));
        // Analytics errors are swallowed so that a tracker problem cannot stop the form from
        // opening.
        try {
            Tracker tracker = application.getTracker();
            tracker.setScreenName("DRIVER_INFORMATION");
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        } catch (Exception e) {}
    }

    /**
     * Shows exactly one of the loading view and the form container.
     */
    final void showLoading(boolean show) {
        if (show) {
            relativeLayoutLoading.setVisibility(View.VISIBLE);
            linearLayoutContainer.setVisibility(View.GONE);
        } else {
            relativeLayoutLoading.setVisibility(View.GONE);
            linearLayoutContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks every field instead of stopping at the first failure, so all errors show at once, and
     * returns false if any check failed.
     */
    final boolean validateInput() {
        boolean valid = true;
        // Starts from a clean slate so labels from an earlier attempt do not linger after the user
        // corrects a field.
        clearErrors();

        // Check for a valid last name
        if (TextUtils.isEmpty(editTextLastName.getText().toString())) {
            textViewErrorLastName.setText(R.string.invalid_lastname);
            textViewErrorLastName.setVisibility(View.VISIBLE);
            valid = false;
        }

        // Check for a valid first name
        if (TextUtils.isEmpty(editTextFirstName.getText().toString())) {
            textViewErrorFirstName.setText(R.string.invalid_firstname);
            textViewErrorFirstName.setVisibility(View.VISIBLE);
            valid = false;
        }

        // Check for a valid Telephone
        if (!PhoneUtils.isValidPhoneNumber(editTextCountryCode.getText().toString() + editTextTelephone.getText().toString())) {
            textViewErrorTelephone.setText(R.string.invalid_telephone);
            textViewErrorTelephone.setVisibility(View.VISIBLE);
            valid = false;
        }

        // Check for a valid email address.
        if (!EmailValidator.isValidEmail(editTextEmail.getText().toString())) {
            textViewErrorEmail.setText(R.string.invalid_email);
            textViewErrorEmail.setVisibility(View.VISIBLE);
            valid = false;
        }

        // The password checks run only when a new password was entered; leaving it empty skips all
        // four of them.
        if (!TextUtils.isEmpty(editTextNewPassword.getText().toString())) {
            // A new password requires the current password.
            if (TextUtils.isEmpty(editTextCurrentPassword.getText().toString())) {
                textViewErrorCurrentPassword.setText(R.string.invalid_curent_password);
                textViewErrorCurrentPassword.setVisibility(View.VISIBLE);
                valid = false;
            }
            // Check for a valid new password, if the user entered one.
            if (TextUtils.isEmpty(editTextNewPassword.getText().toString())) {
                textViewErrorNewPassword.setText(R.string.invalid_new_password);
                textViewErrorNewPassword.setVisibility(View.VISIBLE);
                valid = false;
            }
            // Check that the new password was confirmed.
            if (TextUtils.isEmpty(editTextConfirmNewPassword.getText().toString())) {
                textViewErrorConfirmNewPassword.setText(R.string.invalid_confirm_password);
                textViewErrorConfirmNewPassword.setVisibility(View.VISIBLE);
                valid = false;
            }

            // Set after the empty-confirmation check, so this message wins: new "abc" with confirm
            // "" shows the mismatch text.
            if (!editTextNewPassword.getText().toString().equals(editTextConfirmNewPassword.getText().toString())) {
                textViewErrorConfirmNewPassword.setText(R.string.invalid_password_donot_match);
                textViewErrorConfirmNewPassword.setVisibility(View.VISIBLE);
                valid = false;
            }
        }
        return valid;
    }

    /**
     * Empties and hides all seven error labels; GONE also removes the space they take in the
     * layout.
     */
    private void clearErrors() {
        textViewErrorLastName.setText(null);
        textViewErrorFirstName.setText(null);
        textViewErrorTelephone.setText(null);
        textViewErrorEmail.setText(null);
        textViewErrorCurrentPassword.setText(null);
        textViewErrorNewPassword.setText(null);
        textViewErrorConfirmNewPassword.setText(null);

        textViewErrorLastName.setVisibility(View.GONE);
        textViewErrorFirstName.setVisibility(View.GONE);
        textViewErrorTelephone.setVisibility(View.GONE);
        textViewErrorEmail.setVisibility(View.GONE);
        textViewErrorCurrentPassword.setVisibility(View.GONE);
        textViewErrorNewPassword.setVisibility(View.GONE);
        textViewErrorConfirmNewPassword.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account_user_info);
        ButterKnife.inject(this);

        // getSupportActionBar below relies on this toolbar having been set as the action bar.
        setSupportActionBar(toolbar);
        setUpToolbarTitle(getString(R.string.account_general_information));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Attached before setUpForm, which may finish the activity.
        buttonSave.setOnClickListener(new SaveUserInfoClickListener(UserInfoActivity.this));
        setUpForm();
    }

    /**
     * Loading is hidden for any status. A failure is shown, a success stores the user, and
     * any other status changes nothing else.
     */
    public void onEventMainThread(UserUpdatedEvent event) {
        showLoading(false);

        if (event.status == BaseEvent.STATUS_FAILURE) {
            // A refused new password is not the account's
            savedPassword = null;
            Snackbar.make(findViewById(android.R.id.content), R.string.user_info_failed, Snackbar.LENGTH_LONG).show();
        } else if (event.status == BaseEvent.STATUS_SUCCESS) {
            // With a non-empty savedPassword, the new password is stored on the user and the
            // password fields are emptied.
            if (!TextUtils.isEmpty(savedPassword)) {
                event.user.setPassword(savedPassword);
                editTextCurrentPassword.setText(null);
                editTextNewPassword.setText(null);
                editTextConfirmNewPassword.setText(null);
            } else {
                // Otherwise the password already stored locally is copied over, so saving the
                // event's user keeps it.
                event.user.setPassword(localRepository.getUserObject().getPassword());
            }
            localRepository.saveUser(event.user);
            Snackbar.make(findViewById(android.R.id.content), R.string.user_info_updated, Snackbar.LENGTH_LONG).show();
        }
        // Removing the sticky copy stops onResume from handling the same answer again.
        eventBus.removeStickyEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The answer to a save may have come while the screen was away
        UserUpdatedEvent event = eventBus.getStickyEvent(UserUpdatedEvent.class);
        if (event != null) {
            onEventMainThread(event);
        }
    }

    /**
     * Restores savedPassword only when the bundle holds a non-empty value, so an existing value is
     * not overwritten with null here.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // getString with a null default yields null when the key is absent, which the
            // emptiness check then skips.
            String password = savedInstanceState.getString(passwordKey, null);
            if (!TextUtils.isEmpty(password)) {
                savedPassword = password;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(!TextUtils.isEmpty(savedPassword)) {
            outState.putString(passwordKey, savedPassword);
        }
    }
}
