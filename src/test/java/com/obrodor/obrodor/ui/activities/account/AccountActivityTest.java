/*
 * Tests the account screen reached through the map's drawer: rows that start screens or hand
 * intents to other apps, the prompt for missing documents, and logging out. dialog() reads the
 * dialog shown last and started() consumes each started intent in turn, so the checks follow the
 * order of the taps.
 */
package com.obrodor.obrodor.ui.activities.account;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.DrawerTest;
import com.obrodor.obrodor.ui.activities.StatActivity;
import com.obrodor.obrodor.ui.activities.auth.WelcomeActivity;
import com.obrodor.obrodor.ui.events.AboutEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class AccountActivityTest extends DrawerTest {

    /**
     * Positions follow the list: 0 personal details, 1 documents, 2 referral share, 3 statistics,
     * 4 terms, 5 contact mail, 6 logout and 7 the version line.
     */
    private static void tapRow(AccountActivity account, int position) {
        row(account.recyclerViewProfileList, position).performClick();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void theMissingDocumentsPromptAndEachRowOpenTheirScreen() throws Exception {
        AccountActivity account = account(driver());
        assertEquals("Version\n1.0 build 1", ((TextView) row(account.recyclerViewProfileList, 7).findViewById(R.id.textViewItemGenericText)).getText().toString());
        // The missing-documents prompt is already up for a new driver before any tap, and its
        // positive button leads to the documents screen.
        assertEquals(account.getString(R.string.course_upload_documents_dialog),
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        open(DocumentModificationActivity.class);

        tapRow(account, 0);
        assertEquals(UserInfoActivity.class.getName(), started().getComponent().getClassName());
        tapRow(account, 1);
        assertEquals(DocumentModificationActivity.class.getName(), started().getComponent().getClassName());
        tapRow(account, 3);
        assertEquals(StatActivity.class.getName(), started().getComponent().getClassName());
        tapRow(account, 4);
        Intent terms = started();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(Uri.parse(account.getString(R.string.terms_url)), terms.getData());
        tapRow(account, 5);
        // Row 5 starts a wrapper intent whose EXTRA_INTENT holds the mail itself, and the mail's
        // body must end with the version line.
        Intent email = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(account.getString(R.string.account_contact_us_email), email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).endsWith("App version 1.0 (build 1)"));
    }

    @Test
    public void noPromptWhenTheRequiredDocumentsAreSent() throws Exception {
        User driver = driver();
        RestRepository rest = new RestRepository();
        rest.setAuthorizationHeader(driver.getEmail() + ":secret1");
        // With bank details and parking authorization both sent, no dialog may carry the prompt's
        // message; the bytes are arbitrary.
        rest.uploadBankDetails(new byte[]{1, 2, 3}).toBlocking().single();
        rest.uploadParkingAuthorization(new byte[]{1, 2, 3}).toBlocking().single();
        AccountActivity account = account(driver);
        // getShownDialogs covers every dialog shown so far, and some have no message view, hence
        // the null check.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            TextView message = shown.findViewById(android.R.id.message);
            assertFalse(message != null && message.getText().toString().equals(account.getString(R.string.course_upload_documents_dialog)));
        }
    }

    @Test
    public void theReferralCodeIsSharedInTheMessage() throws Exception {
        User driver = driver();
        // A fresh driver has a referral code, and the shared text is referral_message with that
        // code filled in.
        assertNotNull(driver.getReferral());
        AccountActivity account = account(driver);
        tapRow(account, 2);
        Intent share = started();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(String.format(account.getString(R.string.referral_message), driver.getReferral()),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void loggingOutForgetsTheUserAndItsCredentialsAndShowsLoginAndSignUp() throws Exception {
        AccountActivity account = account(driver());
        // Checked before logout so that its absence afterwards shows logout removed it.
        assertNotNull(EventBus.getDefault().getStickyEvent(AboutEvent.class));
        tapRow(account, 6);
        assertEquals(account.getString(R.string.logout_msg),
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets work posted by the confirmation finish before the checks read its effects.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(app().getComponent().localRepository().getUserObject());
        assertNull(EventBus.getDefault().getStickyEvent(AboutEvent.class));
        try {
            // The screen's own repository must have dropped its header. RuntimeException is caught
            // so the refusal counts whether it surfaces as a RetrofitError or wrapped in another
            // runtime exception.
            account.restRepository.loginAccount().toBlocking().single();
            fail("the credentials were kept");
        } catch (RuntimeException refused) {
            // 401: no credentials are sent any more
        }
        WelcomeActivity welcome = open(WelcomeActivity.class);
        assertTrue(welcome.findViewById(R.id.buttonWelcomeScreenLogin).isShown());
        assertTrue(welcome.findViewById(R.id.buttonWelcomeScreenSignUp).isShown());
    }
}
