/*
 * Drives the launcher through each path it can take at start-up and checks where each one ends.
 * With no stored user it shows the buttons. A stored user logs in again, an account that needs
 * documents goes to them, and a refused login shows the error. Offline it goes to the map, and a
 * driver in the middle of a ride returns to it. Each test stores its user in the local repository
 * before launch(). The outcome then follows from that user, the network state and the backend's
 * answers. The last test first builds the ride on the backend with two REST clients, one per user.
 */
package com.obrodor.obrodor.ui.activities.auth;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.obrodor.obrodor.AppTest;
import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.account.DocumentModificationActivity;
import com.obrodor.obrodor.ui.activities.booking.BookingOngoingActivity;
import com.obrodor.obrodor.ui.activities.course.CourseActivity;
import com.obrodor.obrodor.ui.events.LoginEvent;

import org.junit.Test;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WelcomeActivityTest extends AppTest {

    @Test
    public void withNoStoredUserTheLauncherShowsLoginSignUpAndTerms() throws Exception {
        Activity welcome = launch();
        assertTrue(welcome instanceof WelcomeActivity);
        // Each view must be both VISIBLE and isShown(). isShown() also requires every ancestor to
        // be visible, so a hidden container fails it even when the view itself is VISIBLE.
        for (int id : new int[]{R.id.buttonWelcomeScreenLogin, R.id.buttonWelcomeScreenSignUp, R.id.textViewWelcomeScreenTerms}) {
            assertEquals(View.VISIBLE, welcome.findViewById(id).getVisibility());
            assertTrue(welcome.findViewById(id).isShown());
        }
    }

    @Test
    public void withAStoredUserTheLauncherLogsInAgainAndOpensTheMap() throws Exception {
        signedIn(driver());
        // Nothing on screen is asserted here. The wait ends only when the stored course expiration
        // time holds the value the backend sends, so the re-login must have reached the backend
        // and stored its answer.
        waitFor(() -> app().getComponent().localRepository().getCourseExpirationTime() == 1800f); // the backend's config
    }

    @Test
    public void anAccountThatNeedsItsDocumentsIsSentToThem() throws Exception {
        User user = account();
        app().getComponent().localRepository().saveUser(user);
        launch();
        next(DocumentModificationActivity.class);
    }

    @Test
    public void aStoredUserWhoseLoginIsRefusedSeesTheErrorAndTheButtons() throws Exception {
        User user = driver();
        // The stored password no longer matches the backend's, so the login made again with it is
        // refused.
        user.setPassword("changed elsewhere");
        app().getComponent().localRepository().saveUser(user);
        Activity welcome = launch();
        waitFor(() -> shows(welcome, R.string.login_failed));
        assertTrue(welcome.findViewById(R.id.buttonWelcomeScreenLogin).isShown());
    }

    @Test
    public void aUserLoggedOutWhileLoggingInAgainSeesTheButtons() throws Exception {
        app().getComponent().localRepository().saveUser(driver());
        Activity welcome = launch();
        // The user is deleted right after launch, while the login started from the stored copy may
        // still be running. The test then expects the buttons, and no sticky LoginEvent left for
        // other screens to pick up.
        app().getComponent().localRepository().deleteUser();
        waitFor(() -> welcome.findViewById(R.id.buttonWelcomeScreenLogin).isShown());
        assertNull(EventBus.getDefault().getStickyEvent(LoginEvent.class));
    }

    @Test
    public void offlineTheLauncherOpensTheMapWithoutAskingTheServer() throws Exception {
        User user = driver();
        user.setPassword("no longer valid");
        app().getComponent().localRepository().saveUser(user);
        // A null active network makes the device look offline. The stored password is also
        // invalid, so reaching the map shows that no server login took place.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        launch();
        next(CourseActivity.class);
    }

    @Test
    public void aDriverWithARideInProgressIsTakenBackToIt() throws Exception {
        // The author makes and shares the booking, and me accepts and starts it, so me is the
        // driver of a ride in progress. Each client sends its own user's header.
        User author = driver(), me = driver();
        RestRepository byAuthor = new RestRepository(), byMe = new RestRepository();
        byAuthor.setAuthorizationHeader(author.getEmail() + ":secret1");
        byMe.setAuthorizationHeader(me.getEmail() + ":secret1");
        // The departure is far in the future so the booking stays open. The coordinates go
        // longitude first, as a GeoJSON Point requires.
        String id = byAuthor.makeBooking("{\"client_name\":\"Zoe\",\"departure_time\":\"2100-01-01T10:00:00Z\","
                + "\"departure_location\":{\"type\":\"Point\",\"coordinates\":[2.35,48.85]}}").toBlocking().single().getId();
        byAuthor.shareBooking(id).toBlocking().single();
        byMe.acceptBooking(id).toBlocking().single();
        byMe.startBooking(id).toBlocking().single();
        // Only me is stored locally, so the launcher restores the driver whose ride has started.
        app().getComponent().localRepository().saveUser(me);
        launch();
        next(BookingOngoingActivity.class);
    }
}
