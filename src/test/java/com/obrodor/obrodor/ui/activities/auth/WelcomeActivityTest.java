package com.obrodor.obrodor.ui.activities.auth;

import android.app.Activity;
import android.view.View;

import com.obrodor.obrodor.AppTest;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.account.DocumentModificationActivity;
import com.obrodor.obrodor.ui.activities.course.CourseActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WelcomeActivityTest extends AppTest {

    @Test
    public void withNoStoredUserTheLauncherShowsLoginSignUpAndTerms() throws Exception {
        Activity welcome = launch();
        assertTrue(welcome instanceof WelcomeActivity);
        for (int id : new int[]{R.id.buttonWelcomeScreenLogin, R.id.buttonWelcomeScreenSignUp, R.id.textViewWelcomeScreenTerms}) {
            assertEquals(View.VISIBLE, welcome.findViewById(id).getVisibility());
            assertTrue(welcome.findViewById(id).isShown());
        }
    }

    @Test
    public void withAStoredUserTheLauncherLogsInAgainAndOpensTheMap() throws Exception {
        app().getComponent().localRepository().saveUser(driver());
        launch();
        next(CourseActivity.class);
    }

    @Test
    public void anAccountThatNeedsItsDocumentsIsSentToThem() throws Exception {
        User user = account();
        app().getComponent().localRepository().saveUser(user);
        launch();
        next(DocumentModificationActivity.class);
    }
}
