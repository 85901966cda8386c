/*
 * Tests the password reset screen, opened from the login screen. reset fills the email and phone
 * and presses the button. canLogIn reports whether the account still accepts secret1, which is how
 * a reset is detected. A phone reset needs the country code chosen in a picker dialog tagged
 * COUNTRY_CODE_PICKER.
 */
package com.obrodor.obrodor.ui.activities.auth;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;
import android.widget.ListView;

import com.obrodor.obrodor.AppTest;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.model.rest.User;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ResetPasswordActivityTest extends AppTest {

    private static ResetPasswordActivity open() throws Exception {
        LoginActivityTest.openLogin().findViewById(R.id.buttonLoginResetPassword).performClick();
        return next(ResetPasswordActivity.class);
    }

    private static void reset(ResetPasswordActivity screen, String email, String phone) {
        ((EditText) screen.findViewById(R.id.editTextResetPasswordEmail)).setText(email);
        ((EditText) screen.findViewById(R.id.editTextResetPasswordTelephone)).setText(phone);
        screen.findViewById(R.id.buttonResetPassword).performClick();
    }

    /**
     * Any RuntimeException from the blocking login counts as refused, which includes network
     * failures as well as a changed password.
     */
    private static boolean canLogIn(User user) {
        RestRepository rest = new RestRepository();
        rest.setAuthorizationHeader(user.getEmail() + ":secret1");
        try {
            rest.loginAccount().toBlocking().single();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Test
    public void aPasswordIsResetByEmailOrByPhoneWithTheCountryPicker() throws Exception {
        User byEmail = account(), byPhone = account();
        ResetPasswordActivity screen = open();
        reset(screen, byEmail.getEmail(), "");
        waitFor(() -> shows(screen, R.string.reset_password_msg));
        // By the time the message shows, the email reset has already replaced secret1.
        assertFalse(canLogIn(byEmail));

        screen.findViewById(R.id.editTextResetPasswordCountryCode).performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("COUNTRY_CODE_PICKER") != null);
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("COUNTRY_CODE_PICKER");
        ListView countries = (ListView) picker.getView();
        // Clicks every row whose label starts with "France " (trailing space included); the field
        // must then read +33.
        for (int i = 0; i < countries.getCount(); i++) {
            if (countries.getItemAtPosition(i).toString().startsWith("France ")) countries.performItemClick(null, i, i);
        }
        assertEquals("+33", ((EditText) screen.findViewById(R.id.editTextResetPasswordCountryCode)).getText().toString());
        // Checked before the phone reset, so the later wait shows the reset itself changed the
        // password.
        assertTrue(canLogIn(byPhone));
        // The phone is entered without its three-character +33 prefix, matching the chosen country
        // code.
        reset(screen, "", byPhone.getPhone().substring(3));
        waitFor(() -> !canLogIn(byPhone));
    }

    @Test
    public void invalidOrUnknownLoginsShowTheirErrors() throws Exception {
        ResetPasswordActivity screen = open();
        // A malformed email and a two-digit phone fail locally. The unknown email reaches the
        // backend and gets the reset error.
        reset(screen, "not-an-email", "");
        waitFor(() -> shows(screen, R.string.invalid_email));
        reset(screen, "", "12");
        waitFor(() -> shows(screen, R.string.invalid_telephone));
        reset(screen, "nobody@example.com", "");
        waitFor(() -> shows(screen, R.string.reset_password_error));
    }

    @Test
    public void contactUsWritesAnEmail() throws Exception {
        ResetPasswordActivity screen = open();
        screen.findViewById(R.id.buttonResetPasswordContactUs).performClick();
        // The contact button starts a chooser. Its wrapped intent is addressed first to the
        // account_contact_us_email string.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(screen.getString(R.string.account_contact_us_email), email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }
}
