/*
 * Builds and checks the first account-creation form: names, phone number, email and passwords.
 * onCreateView inflates the layout and binds the widgets, then onActivityCreated sets the action
 * bar, attaches the submit, email key and country picker listeners, and pre-fills the calling code
 * from the SIM or locale country. validateInput clears earlier errors, checks every field, shows
 * an error under each one that fails and returns false if any does.
 */
package com.obrodor.obrodor.ui.fragments.account.creation;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.ui.fragments.BaseFragment;
import com.obrodor.obrodor.ui.utils.EmailValidator;
import com.obrodor.obrodor.ui.utils.PhoneUtils;
import com.country.picker.CountryPicker;

import java.util.Locale;

public class UserInfoFragment extends BaseFragment {

    private static final String TAG = UserInfoFragment.class.getSimpleName();

    private ActionBar actionBar;

    /**
     * Package-private like the views below, so the listeners built with this fragment can reach
     * it; a new picker is created on each onActivityCreated.
     */
    CountryPicker countryPicker;

    @InjectView(R.id.editTextCreateAccountLastName)
    EditText editTextLastName;
    @InjectView(R.id.editTextCreateAccountFirstName)
    EditText editTextFirstName;
    @InjectView(R.id.editTextCreateAccountTelephone)
    EditText editTextTelephone;
    @InjectView(R.id.editTextCreateAccountCountryCode)
    EditText editTextCountryCode;
    @InjectView(R.id.editTextCreateAccountEmail)
    EditText editTextEmail;
    @InjectView(R.id.editTextCreateAccountPassword)
    EditText editTextPassword;
    @InjectView(R.id.editTextCreateAccountConfirmPassword)
    EditText editTextConfirmPassword;
    @InjectView(R.id.editTextCreateAccountReferral)
    EditText editTextReferral;
    @InjectView(R.id.buttonCreateAccountNext)
    Button buttonNext;


    @InjectView(R.id.textViewCreateAccountErrorLastName)
    TextView textViewErrorLastName;
    @InjectView(R.id.textViewCreateAccountErrorFirstName)
    TextView textViewErrorFirstName;
    @InjectView(R.id.textViewCreateAccountErrorTelephone)
    TextView textViewErrorTelephone;
    @InjectView(R.id.textViewCreateAccountErrorEmail)
    TextView textViewErrorEmail;
    @InjectView(R.id.textViewCreateAccountErrorPassword)
    TextView textViewErrorPassword;
    @InjectView(R.id.textViewCreateAccountErrorConfirmPassword)
    TextView textViewErrorConfirmPassword;
    @InjectView(R.id.textViewCreateAccountErrorReferral)
    TextView textViewErrorReferral;

    /**
     *
     * @return the country ISO code of the SIM card or of the default locale, or null.
     */
    private String getDeviceCountry() {
        TelephonyManager tm = (TelephonyManager) this.getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        String simCountry = null;

        // Try to determine location based on SIM card.
        if (tm != null && !TextUtils.isEmpty(tm.getSimCountryIso())) {
            // An empty or absent SIM value skips this and falls to the locale branch.
            simCountry = tm.getSimCountryIso();
        }

        // If this fails try to determine location from device's locale.
        else if (Locale.getDefault() != null) {
            // The locale's country can be an empty string when the locale names none; that value
            // is still passed to PhoneUtils by onActivityCreated.
            simCountry = Locale.getDefault().getCountry();
        }

        return simCountry;
    }


    /**
     * Checks if the user has entered valid input in all fields
     * @return true if all fields are valid
     */
    final boolean validateInput() {
        // Every check runs even after a failure, so the user sees all errors at once rather than
        // one per tap.
        boolean isValid = true;
        clearErrors();

        if (!EmailValidator.isValidEmail(editTextEmail.getText())) {
            textViewErrorEmail.setVisibility(View.VISIBLE);
            textViewErrorEmail.setText(R.string.invalid_email);
            isValid = false;
        }
        if (TextUtils.isEmpty(editTextFirstName.getText())) {
            textViewErrorFirstName.setVisibility(View.VISIBLE);
            textViewErrorFirstName.setText(R.string.invalid_firstname);
            isValid = false;
        }

        if (TextUtils.isEmpty(editTextLastName.getText())) {
            textViewErrorLastName.setVisibility(View.VISIBLE);
            textViewErrorLastName.setText(R.string.invalid_lastname);
            isValid = false;
        }

        // Country code and number are joined before validation, e.g. "+33" and "612345678" give
        // "+33612345678"; the joined text is empty only when both fields are empty.
        String tel = editTextCountryCode.getText().toString() + editTextTelephone.getText().toString();
        if (TextUtils.isEmpty(tel) || !PhoneUtils.isValidPhoneNumber(tel)) {
            textViewErrorTelephone.setVisibility(View.VISIBLE);
            textViewErrorTelephone.setText(R.string.invalid_telephone);
            isValid = false;
        }

        if (TextUtils.isEmpty(editTextPassword.getText())) {
            textViewErrorPassword.setVisibility(View.VISIBLE);
            textViewErrorPassword.setText(R.string.invalid_password);
            isValid = false;
        }

        if (TextUtils.isEmpty(editTextConfirmPassword.getText())) {
            textViewErrorConfirmPassword.setVisibility(View.VISIBLE);
            textViewErrorConfirmPassword.setText(R.string.invalid_confirm_password);
            isValid = false;
        }

        // Runs after the empty check, so with password "abc" and an empty confirmation the
        // mismatch text replaces the empty-field text; when both are empty they are equal and only
        // the empty-field errors show.
        if (!TextUtils.equals(editTextConfirmPassword.getText().toString(), editTextPassword.getText().toString())) {
            textViewErrorConfirmPassword.setVisibility(View.VISIBLE);
            textViewErrorConfirmPassword.setText(R.string.invalid_password_donot_match);
            isValid = false;
        }

        return isValid;
    }

    /**
     * Clears all error fields and messages
     */
    private void clearErrors() {
        // Resets the six error views validateInput can set, using GONE so they take no layout
        // space until a check fails again.
        textViewErrorLastName.setText(null);
        textViewErrorFirstName.setText(null);
        textViewErrorTelephone.setText(null);
        textViewErrorEmail.setText(null);
        textViewErrorPassword.setText(null);
        textViewErrorConfirmPassword.setText(null);
        textViewErrorLastName.setVisibility(View.GONE);
        textViewErrorFirstName.setVisibility(View.GONE);
        textViewErrorTelephone.setVisibility(View.GONE);
        textViewErrorEmail.setVisibility(View.GONE);
        textViewErrorPassword.setVisibility(View.GONE);
        textViewErrorConfirmPassword.setVisibility(View.GONE);

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast requires an AppCompatActivity host; the views used below already exist because
        // onCreateView bound them before this callback.
        actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        actionBar.setTitle(R.string.create_account_title);
        actionBar.setDisplayHomeAsUpEnabled(true);

        countryPicker = CountryPicker.newInstance(getString(R.string.country));
        buttonNext.setOnClickListener(new UserInfoSubmitClickListener(this));

        editTextEmail.setOnKeyListener(new EmailEnterKeyListener(this));

        // Fills the country code field with the local calling code
        String isoCountryCode = getDeviceCountry();
        String countryCode = null;
        // For example, if the SIM country is "fr" and PhoneUtils returns "33", the field shows
        // "+33"; a null or empty result leaves the field untouched.
        if (isoCountryCode != null) {
            countryCode = PhoneUtils.getCountryCallingCode(isoCountryCode);
        }

        if (!TextUtils.isEmpty(countryCode)) {
            editTextCountryCode.setText("+" + countryCode);
        }

        // With no key listener the field cannot be typed into, so the calling code changes only
        // through the click listener set next.
        editTextCountryCode.setKeyListener(null);
        editTextCountryCode.setOnClickListener(new CountryCodePickerClickListener(this));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_account_user_info, container, false);
        // Binding has to follow inflation and precede onActivityCreated, which uses the bound
        // views; false leaves attaching the view to the fragment manager.
        ButterKnife.inject(this, view);
        return view;
    }

}
