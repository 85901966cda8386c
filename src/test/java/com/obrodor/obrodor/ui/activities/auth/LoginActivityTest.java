/*
 * Tests login from the welcome screen. openLogin is package-level so ResetPasswordActivityTest can
 * reuse it. login only fills the fields and presses the button; callers wait for the outcome.
 * Success is checked on the stored user and password, on the course expiration time of 1800 kept
 * locally, and on the backend's device list.
 */
package com.obrodor.obrodor.ui.activities.auth;

import android.widget.EditText;

import com.obrodor.obrodor.AppTest;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.course.CourseActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends AppTest {

    static LoginActivity openLogin() throws Exception {
        launch().findViewById(R.id.buttonWelcomeScreenLogin).performClick();
        return next(LoginActivity.class);
    }

    static void login(LoginActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.editTextLoginEmail)).setText(email);
        ((EditText) login.findViewById(R.id.editTextLoginPassword)).setText(password);
        login.findViewById(R.id.buttonLoginProceed).performClick();
    }

    @Test
    public void loggingInSavesTheUserRegistersTheDeviceStoresTheConfigAndOpensTheMap() throws Exception {
        User driver = driver();
        login(openLogin(), driver.getEmail(), "secret1");
        next(CourseActivity.class);
        LocalRepository local = app().getComponent().localRepository();
        assertEquals(driver.getEmail(), local.getUserObject().getEmail());
        assertEquals("secret1", local.getUserObject().getPassword());
        assertEquals(1800f, local.getCourseExpirationTime(), 0f);
        waitFor(() -> backend.devices(driver.getEmail()).size() == 1);
    }

    @Test
    public void emptyFieldsAndWrongCredentialsShowTheirErrors() throws Exception {
        LoginActivity login = openLogin();
        // Empty fields show both errors at once, with no wait, so this check is done locally
        // before any request.
        login(login, "", "");
        assertTrue(shows(login, R.string.invalid_email));
        assertTrue(shows(login, R.string.invalid_password));

        // An existing account with a wrong password is refused by the backend, and no user is
        // stored.
        login(login, account().getEmail(), "wrong");
        waitFor(() -> shows(login, R.string.login_failed));
        assertNull(app().getComponent().localRepository().getUserObject());
    }
}
