/*
 * Checks that the terms link opens from the welcome screen and from the account menu.
 * assertTermsOpened skips started activities until it finds ACTION_VIEW, then compares that
 * intent's data with terms_url. The account menu is reached from the signed-in course screen.
 */
package com.obrodor.obrodor.ui.activities.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.obrodor.obrodor.AppTest;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.ui.activities.account.AccountActivity;
import com.obrodor.obrodor.ui.activities.course.CourseActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class TermsTest extends AppTest {

    /** The terms open in the browser: a view of the terms' address among the activities started. */
    private static void assertTermsOpened(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (!Intent.ACTION_VIEW.equals(intent.getAction())) intent = shadowOf(from).getNextStartedActivity();
        assertEquals(from.getString(R.string.terms_url), intent.getDataString());
    }

    @Test
    @Config(qualifiers = "h800dp") // a screen tall enough for the account menu's terms row
    public void theTermsOpenFromTheWelcomeScreenAndFromTheAccountMenu() throws Exception {
        Activity welcome = launch();
        welcome.findViewById(R.id.textViewWelcomeScreenTerms).performClick();
        assertTermsOpened(welcome);

        CourseActivity course = signedIn(driver());
        click(course, R.string.my_account);
        // Advances the main looper by 200 ms so the delayed work from the menu tap runs before the
        // account screen is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        AccountActivity account = next(AccountActivity.class);
        click(account, R.string.account_terms_conditions);
        assertTermsOpened(account);
    }
}
