/*
 * Tests the profile edit screen reached from row 0 of the account list: field validation, the
 * update sent to the backend, and what the local repository keeps. A save counts as finished once
 * the stored first name changes. The backend side is then checked by logging in with the new
 * password. A refused update must leave the stored email and password unchanged. The last test
 * leaves the screen during the save and relies on the sticky UserUpdatedEvent when it returns.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.view.View;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.DrawerTest;
import com.obrodor.obrodor.ui.events.UserUpdatedEvent;

import org.junit.Test;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class UserInfoActivityTest extends DrawerTest {

    /**
     * Opens the account screen for this user and taps its first row.
     */
    private UserInfoActivity profile(User user) throws Exception {
        AccountActivity account = account(user);
        row(account.recyclerViewProfileList, 0).performClick();
        return open(UserInfoActivity.class);
    }

    /** Types secret2 as the new password, with the current one. */
    private static void newPassword(UserInfoActivity profile) {
        profile.editTextCurrentPassword.setText("secret1");
        profile.editTextNewPassword.setText("secret2");
        profile.editTextConfirmNewPassword.setText("secret2");
    }

    @Test
    public void theEditedProfileAndNewPasswordAreSentAndKept() throws Exception {
        User driver = driver();
        UserInfoActivity profile = profile(driver);
        // The form starts filled from the user. The country code shows +33, so the phone field
        // holds the number without those three characters.
        assertEquals(driver.getEmail(), profile.editTextEmail.getText().toString());
        assertEquals("+33", profile.editTextCountryCode.getText().toString());
        assertEquals(driver.getReferral(), profile.editTextReferralCode.getText().toString());

        profile.editTextFirstName.setText("Jeanne");
        newPassword(profile);
        profile.buttonSave.performClick();
        waitFor(() -> "Jeanne".equals(app().getComponent().localRepository().getUserObject().getFirstName()));

        assertEquals("secret2", app().getComponent().localRepository().getUserObject().getPassword());
        assertEquals(View.VISIBLE, profile.linearLayoutContainer.getVisibility());
        waitFor(() -> shows(profile, R.string.user_info_updated));
        // Logging in with secret2 proves the backend also took the new password.
        RestRepository rest = new RestRepository();
        rest.setAuthorizationHeader(driver.getEmail() + ":secret2");
        assertEquals("Jeanne", rest.loginAccount().toBlocking().single().getFirstName());
    }

    @Test
    public void wrongFieldsShowTheirErrorsAndARefusedUpdateIsReported() throws Exception {
        // This second account only supplies an email that is already taken.
        User other = account();
        User driver = driver();
        UserInfoActivity profile = profile(driver);
        // Each bad field gets its own error: the empty last name, the malformed email, the short
        // phone, the empty current password and the mismatched confirmation. The untouched first
        // name shows no error, and failed validation starts no service.
        profile.editTextLastName.setText("");
        profile.editTextEmail.setText("not-an-email");
        profile.editTextTelephone.setText("12");
        profile.editTextNewPassword.setText("secret2");
        profile.editTextConfirmNewPassword.setText("secret3");
        profile.buttonSave.performClick();

        assertEquals(profile.getString(R.string.invalid_lastname), profile.textViewErrorLastName.getText().toString());
        assertEquals(profile.getString(R.string.invalid_email), profile.textViewErrorEmail.getText().toString());
        assertEquals(profile.getString(R.string.invalid_telephone), profile.textViewErrorTelephone.getText().toString());
        assertEquals(profile.getString(R.string.invalid_curent_password), profile.textViewErrorCurrentPassword.getText().toString());
        assertEquals(profile.getString(R.string.invalid_password_donot_match), profile.textViewErrorConfirmNewPassword.getText().toString());
        assertEquals(View.GONE, profile.textViewErrorFirstName.getVisibility());
        assertNull(shadowOf(app()).getNextStartedService());

        // the backend refuses an email another account has
        profile.editTextLastName.setText("N");
        profile.editTextEmail.setText(other.getEmail());
        profile.editTextTelephone.setText(driver.getPhone().substring(3));
        profile.editTextNewPassword.setText("");
        profile.editTextConfirmNewPassword.setText("");
        profile.buttonSave.performClick();
        assertEquals(View.GONE, profile.textViewErrorEmail.getVisibility());
        waitFor(() -> shows(profile, R.string.user_info_failed));
        assertEquals(View.VISIBLE, profile.linearLayoutContainer.getVisibility());
        // The refusal leaves the stored email as it was.
        assertEquals(driver.getEmail(), app().getComponent().localRepository().getUserObject().getEmail());

        // a refused new password is not stored by the next save
        newPassword(profile);
        profile.buttonSave.performClick();
        // The form container coming back is the sign that the refused save is over.
        waitFor(() -> profile.linearLayoutContainer.getVisibility() == View.VISIBLE);
        profile.editTextEmail.setText(driver.getEmail());
        profile.editTextCurrentPassword.setText("");
        profile.editTextNewPassword.setText("");
        profile.editTextConfirmNewPassword.setText("");
        profile.editTextFirstName.setText("Jeanne");
        // This save is valid and has no password fields. The stored password must still be
        // secret1, which proves the refused new password was never kept.
        profile.buttonSave.performClick();
        waitFor(() -> "Jeanne".equals(app().getComponent().localRepository().getUserObject().getFirstName()));
        assertEquals("secret1", app().getComponent().localRepository().getUserObject().getPassword());
    }

    @Test
    public void aNewPasswordSavedWhileTheScreenIsAwayIsKeptOnReturn() throws Exception {
        UserInfoActivity profile = profile(driver());
        newPassword(profile);
        profile.buttonSave.performClick();
        away(profile);
        waitFor(() -> EventBus.getDefault().getStickyEvent(UserUpdatedEvent.class) != null);
        back(profile);
        assertEquals("secret2", app().getComponent().localRepository().getUserObject().getPassword());
        assertEquals(View.VISIBLE, profile.linearLayoutContainer.getVisibility());
    }
}
