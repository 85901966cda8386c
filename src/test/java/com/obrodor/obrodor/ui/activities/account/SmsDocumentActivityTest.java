/*
 * Tests the SMS step of sign-up. signUp from CreateAccountActivityTest brings the user to this
 * screen, and the expected code is read from the test backend by phone number. Results are checked
 * on the local repository, on the backend's device list and on the messages shown. Leaving the
 * screen during the check relies on the sticky SmsVerificationEvent still being there when the
 * screen comes back.
 */
package com.obrodor.obrodor.ui.activities.account;

import com.obrodor.obrodor.AppTest;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.events.SmsVerificationEvent;

import org.junit.Test;
import org.robolectric.Robolectric;

import de.greenrobot.event.EventBus;

import static com.obrodor.obrodor.ui.activities.account.CreateAccountActivityTest.signUp;
import static com.obrodor.obrodor.ui.activities.account.CreateAccountActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SmsDocumentActivityTest extends AppTest {

    @Test
    public void theSmsCodeActivatesTheAccountAndOpensTheDocuments() throws Exception {
        SmsDocumentActivity sms = signUp("bea@example.com", "6502530003");
        // The backend keys the code by the number in +1 form, while signUp typed only the ten
        // digits.
        type(sms, R.id.editTextSmsVerificationCode, backend.smsCode("+16502530003"));
        sms.findViewById(R.id.buttonSmsVerificationNext).performClick();
        // The user leaves the screen while the code is checked, then comes back to it.
        away(sms);
        waitFor(() -> EventBus.getDefault().getStickyEvent(SmsVerificationEvent.class) != null);
        back(sms);
        next(DocumentModificationActivity.class);
        User saved = app().getComponent().localRepository().getUserObject();
        assertEquals("bea@example.com", saved.getEmail());
        assertEquals("secret2", saved.getPassword());
        // Activation also registers exactly one device for the account on the backend.
        waitFor(() -> backend.devices("bea@example.com").size() == 1);
    }

    @Test
    public void aShortOrWrongCodeIsRefusedAndANewOneCanBeSent() throws Exception {
        SmsDocumentActivity sms = signUp("cat@example.com", "6502530004");
        // Three digits are refused as invalid, which is a different message from the incorrect
        // code below.
        type(sms, R.id.editTextSmsVerificationCode, "123");
        sms.findViewById(R.id.buttonSmsVerificationNext).performClick();
        waitFor(() -> shows(sms, R.string.sms_verification_invalid));

        // Builds a four-digit code that surely differs from the real one: the real code plus one,
        // modulo 10000, zero-padded. For example 9999 becomes 0000 and 0042 becomes 0043.
        String wrong = String.format("%04d", (Integer.parseInt(backend.smsCode("+16502530004")) + 1) % 10000);
        type(sms, R.id.editTextSmsVerificationCode, wrong);
        sms.findViewById(R.id.buttonSmsVerificationNext).performClick();
        waitFor(() -> shows(sms, R.string.sms_verification_incorrect));

        sms.findViewById(R.id.buttonSmsVerificationNotReceiveSms).performClick();
        waitFor(() -> shows(sms, R.string.sms_verification_resend_success));
    }

    /** The step's screen restored in a new process, where the sign-up's user is gone: resend sends nothing. */
    @Test
    public void resendWithNoSignUpInTheProcessSendsNothing() throws Exception {
        // Built with no intent and no sign-up in the process, so pressing resend must start no
        // service.
        SmsDocumentActivity sms = Robolectric.buildActivity(SmsDocumentActivity.class).setup().get();
        sms.findViewById(R.id.buttonSmsVerificationNotReceiveSms).performClick();
        assertNull(shadowOf(app()).getNextStartedService());
    }
}
