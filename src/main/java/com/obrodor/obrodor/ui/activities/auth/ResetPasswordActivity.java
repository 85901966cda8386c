/*
 * Password recovery screen: it collects an email or a phone number, pre-fills the calling code
 * from the SIM or locale country, and reports the ResetPasswordEvent result in a snackbar.
 * Listeners defined elsewhere start the request and can use isEmailValid, isPhoneValid and
 * showLoading. The event arrives through the base class's EventBus registration and is not handled
 * as sticky here, so a result posted while paused is not replayed.
 */
package com.obrodor.obrodor.ui.activities.auth;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obrodor.obrodor.ObroDorApplication;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.component.AppComponent;
import com.obrodor.obrodor.ui.events.BaseEvent;
import com.obrodor.obrodor.ui.events.ResetPasswordEvent;
import com.obrodor.obrodor.ui.utils.EmailValidator;
import com.obrodor.obrodor.ui.utils.PhoneUtils;

import java.util.Locale;

/**
 * Offer a way to recover account password.
 */
public class ResetPasswordActivity extends BaseAuthActivity {
    @InjectView(R.id.scrollViewResetPasswordContainer)
    ScrollView scrollViewContainer;
    @InjectView(R.id.relativeLayoutLoading)
    RelativeLayout relativeLayoutLoading;
    @InjectView(R.id.editTextResetPasswordEmail)
    EditText editTextEmail;
    @InjectView(R.id.editTextResetPasswordCountryCode)
    EditText editTextCountryCode;
    @InjectView(R.id.editTextResetPasswordTelephone)
    EditText editTextTelephone;
    @InjectView(R.id.buttonResetPassword)
    Button buttonResetPassword;
    @InjectView(R.id.buttonResetPasswordContactUs)
    Button buttonContactUs;

    /**
     * Set by initInjection during onCreate.
     */
    AppComponent appComponent;
    com.country.picker.CountryPicker countryPicker;


    final void showLoading(boolean show) {
        if (show) {
            scrollViewContainer.setVisibility(View.GONE);
            relativeLayoutLoading.setVisibility(View.VISIBLE);
        } else {
            scrollViewContainer.setVisibility(View.VISIBLE);
            relativeLayoutLoading.setVisibility(View.GONE);
        }
    }

    private void initInjection() {
        ((ObroDorApplication) getApplication()).getComponent().injectResetPasswordActivity(this);
    }

    private void setUpViews() {

    }

    private void setUpCountryPicker() {
        countryPicker = com.country.picker.CountryPicker.newInstance(getString(R.string.country));
        // A null key listener stops typing into the field, so its value changes only through the
        // picker opened on click.
        editTextCountryCode.setKeyListener(null);
        editTextCountryCode.setOnClickListener(new CountryCodePickerClickListener(this));
    }

    /**
     * The SIM country wins when present. Otherwise the locale country is used, which may be an
     * empty string and is still passed on to the calling-code lookup.
     */
    private String getDeviceCountryCode() {
        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null && !TextUtils.isEmpty(manager.getSimCountryIso())) {
            return manager.getSimCountryIso();
        } else {
            return Locale.getDefault() != null ?
                    Locale.getDefault().getCountry() : null;
        }
    }

    /**
     * The code and number are joined with no separator: "+1" and "5550100" are checked as
     * "+15550100". An empty code leaves only the bare number.
     */
    public boolean isPhoneValid() {
        return PhoneUtils.isValidPhoneNumber(editTextCountryCode.getText().toString() +
                editTextTelephone.getText().toString());
    }

    public boolean isEmailValid() {
        return EmailValidator.isValidEmail(editTextEmail.getText().toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);

        ButterKnife.inject(this);

        initInjection();
        setUpViews();
        setUpCountryPicker();

        buttonResetPassword.setOnClickListener(new ResetPasswordButtonListener(this));
        buttonContactUs.setOnClickListener(new ContactUsListener(this));

        String countryISO = getDeviceCountryCode();
        String code = null;
        if (countryISO != null) {
            code = PhoneUtils.getCountryCallingCode(countryISO);
        }

        // A code such as "49" is shown as "+49". An empty or failed lookup leaves the field blank
        // for the picker.
        if (!TextUtils.isEmpty(code)) {
            editTextCountryCode.setText("+" + code);
        }
    }

    // region Activity Events Callbacks
    public void onEventMainThread(ResetPasswordEvent event) {
        // Loading is hidden for every result, and any status other than failure is shown as the
        // success message.
        showLoading(false);

        if (event.status == BaseEvent.STATUS_FAILURE) {
            Snackbar.make(findViewById(android.R.id.content)
                    , R.string.reset_password_error, Snackbar.LENGTH_LONG).show();
        } else {
            Snackbar.make(findViewById(android.R.id.content)
                    , R.string.reset_password_msg, Snackbar.LENGTH_LONG).show();
        }
    }
    // endregion
}
