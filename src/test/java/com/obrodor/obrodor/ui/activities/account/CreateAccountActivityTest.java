/*
 * Drives sign-up screen by screen: Welcome's sign-up button, the personal form, the vehicle form
 * shown in the same activity, then the SMS step. userInfo, vehicle and signUp build on one another
 * so other tests can stop at any step. The tests check that a sign-up reaches the backend and that
 * field errors and the server's refusal stay on the form.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.app.Activity;
import android.widget.EditText;

import com.obrodor.obrodor.AppTest;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.ui.events.UserCreateAccountEvent;

import org.junit.Test;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CreateAccountActivityTest extends AppTest {

    static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** From the Welcome screen's Sign-up button to the personal details, typed and sent (the country code is +1). */
    static CreateAccountActivity userInfo(String email, String phone) throws Exception {
        launch().findViewById(R.id.buttonWelcomeScreenSignUp).performClick();
        CreateAccountActivity screen = next(CreateAccountActivity.class);
        type(screen, R.id.editTextCreateAccountFirstName, "Ann");
        type(screen, R.id.editTextCreateAccountLastName, "Lee");
        type(screen, R.id.editTextCreateAccountEmail, email);
        type(screen, R.id.editTextCreateAccountTelephone, phone);
        type(screen, R.id.editTextCreateAccountPassword, "secret2");
        type(screen, R.id.editTextCreateAccountConfirmPassword, "secret2");
        screen.findViewById(R.id.buttonCreateAccountNext).performClick();
        // The vehicle form replaces the personal one inside the same activity, so the appearance
        // of its button marks the step change, and the same screen is returned for vehicle().
        waitFor(() -> screen.findViewById(R.id.buttonVehicleInfoNext) != null);
        return screen;
    }

    static void vehicle(CreateAccountActivity screen) {
        type(screen, R.id.editTextVehicleInfoManufacturer, "Skoda");
        type(screen, R.id.editTextVehicleInfoModel, "Octavia");
        type(screen, R.id.editTextVehicleInfoParkingAuthorisation, "P-42");
        type(screen, R.id.editTextVehicleInfoColour, "black");
        screen.findViewById(R.id.buttonVehicleInfoNext).performClick();
    }

    /** Signs up as a user does, up to the SMS step, which it returns. */
    static SmsDocumentActivity signUp(String email, String phone) throws Exception {
        vehicle(userInfo(email, phone));
        return next(SmsDocumentActivity.class);
    }

    @Test
    public void signingUpCreatesTheAccountAndOpensTheSmsStep() throws Exception {
        CreateAccountActivity screen = userInfo("ann@example.com", "6502530001");
        vehicle(screen);
        // The user leaves the form while the account is created, then comes back to it.
        away(screen);
        // While the screen is away the creation result is kept as a sticky event, and coming back
        // must then move on to the SMS step.
        waitFor(() -> EventBus.getDefault().getStickyEvent(UserCreateAccountEvent.class) != null);
        back(screen);
        next(SmsDocumentActivity.class);
        // The backend keys SMS codes by the full number: +1 followed by the typed digits.
        assertNotNull(backend.smsCode("+16502530001"));
    }

    @Test
    public void emptyFieldsAndTheServersRefusalShowOnTheForm() throws Exception {
        launch().findViewById(R.id.buttonWelcomeScreenSignUp).performClick();
        CreateAccountActivity empty = next(CreateAccountActivity.class);
        empty.findViewById(R.id.buttonCreateAccountNext).performClick();
        for (int error : new int[]{R.string.invalid_email, R.string.invalid_firstname, R.string.invalid_lastname,
                R.string.invalid_telephone, R.string.invalid_password, R.string.invalid_confirm_password}) {
            assertTrue(shows(empty, error));
        }
        // With any field invalid the form stays on the first step, so the vehicle button is never
        // added.
        assertNull(empty.findViewById(R.id.buttonVehicleInfoNext));

        // An email already taken still passes the first step. Only once the vehicle form is sent
        // does the server refuse it, and no SMS code goes to that number.
        CreateAccountActivity screen = userInfo(account().getEmail(), "6502530002");
        screen.findViewById(R.id.buttonVehicleInfoNext).performClick();
        assertTrue(shows(screen, R.string.invalid_manufacturer));
        vehicle(screen);
        waitFor(() -> shows(screen.getWindow().getDecorView(), "An account with this email already exists."));
        assertNull(backend.smsCode("+16502530002"));
    }
}
