/*
 * Abstract JUnit base for Robolectric tests that drive the app against a BackendServer on
 * loopback. The server starts at most once because the static field survives between test classes,
 * and its URL goes into the "obrodor.api.url" system property. Each test resets EventBus's default
 * instance and removes Timber trees afterwards. Helpers create backend accounts and bookings
 * through RestRepository, deliver started services and activities, advance the main looper, and
 * find, tap and read views by their text.
 */
package com.obrodor.obrodor;

import android.app.Activity;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.model.rest.Booking;
import com.obrodor.obrodor.model.rest.Request.SmsActivateRequest;
import com.obrodor.obrodor.model.rest.User;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import backend.BackendServer;
import de.greenrobot.event.EventBus;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests: the backend stand-in on loopback, with the app pointed at it, and the host's
 * part that Robolectric leaves to the test: running the services the app starts, the main looper,
 * and the activities the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static BackendServer backend;
    /**
     * Counter behind account(). It keeps rising across tests, so every account gets a new e-mail
     * and phone number on the same running backend.
     */
    private static int accounts;

    @BeforeClass
    public static void startBackend() {
        // The null guard means only the first subclass starts a server, even though @BeforeClass
        // runs for each one. Later classes reuse the same server and property.
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty("obrodor.api.url", backend.url());
        }
    }

    /** Each test is a new process: the app's static event bus starts with no events and no subscribers. */
    @Before
    public void freshProcess() throws Exception {
        // Reflection clears the private static "defaultInstance" field, so the next
        // EventBus.getDefault() builds a new bus. This relies on that field name inside the
        // library.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** The process ends with the test: the log trees its application planted go with it. */
    @After
    public void endProcess() {
        // Timber keeps its trees statically. Without this they would pile up across tests, and
        // each log line would be written once per earlier test.
        timber.log.Timber.uprootAll();
    }

    protected static ObroDorApplication app() {
        return (ObroDorApplication) RuntimeEnvironment.getApplication();
    }

    /** Registers and activates an account on the backend; its password is "secret1". */
    protected static User account() {
        int n = ++accounts;
        // %04d zero-pads n to four digits, so n = 7 ends in "0007" and n = 12 in "0012". Past 9999
        // the number grows a digit.
        String phone = String.format("+3361234%04d", n);
        String json = "{\"email\":\"driver" + n + "@example.com\",\"password\":\"secret1\",\"first_name\":\"Driver\","
                + "\"last_name\":\"N" + n + "\",\"phone\":\"" + phone + "\"}";
        RestRepository rest = new RestRepository();
        // toBlocking().single() waits for exactly one item. It throws if the call fails, or emits
        // none or several.
        User user = rest.createAccount(json).toBlocking().single();
        SmsActivateRequest activate = new SmsActivateRequest();
        // The activation code is read from the backend for this phone number rather than from an
        // SMS.
        activate.setToken(user.getRegistrationToken(), backend.smsCode(phone));
        rest.verifySms(app().getComponent().gson().toJson(activate)).toBlocking().single();
        // The password is set on the returned User, so callers get the plain password together
        // with the account.
        user.setPassword("secret1");
        return user;
    }

    /** An activated account whose business card is sent, so that it may drive ("testing"). */
    protected static User driver() {
        User user = account();
        RestRepository rest = new RestRepository();
        rest.setAuthorizationHeader(user.getEmail() + ":secret1");
        rest.uploadBusinessCard(new byte[]{1, 2, 3}).toBlocking().single();
        // Logging in again returns the user as the backend now sees it, after the upload. That
        // user, not the one from account(), is returned.
        User me = rest.loginAccount().toBlocking().single();
        me.setPassword("secret1");
        return me;
    }

    /** Delivers the services the app started, as the host would. */
    @SuppressWarnings("unchecked")
    protected static void runServices() throws Exception {
        Intent intent;
        // Each getNextStartedService call removes an intent from the queue. Services started while
        // handling one are picked up by the same loop.
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            // The class name comes from the intent's component, so only explicit intents work. One
            // without a component throws NullPointerException.
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            if (IntentService.class.isAssignableFrom(type)) {
                // The IntentService's work runs here on the test thread through handleIntent, so
                // it is done when the call returns.
                Robolectric.buildIntentService((Class<? extends IntentService>) type, intent).create().handleIntent();
            } else {
                // Other services get onStartCommand with flags 0 and start id 1.
                Robolectric.buildService(type, intent).create().startCommand(0, 1);
            }
        }
    }

    /** Runs the services and the main looper until the condition holds (10 s at most). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // The deadline is 10000 ms from now. Because the check comes after each round, the
        // condition always gets at least one try.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            runServices();
            // Idling the main looper runs whatever services and callbacks posted to it.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The short sleep gives work on other threads, such as network calls, time to finish
            // between rounds.
            Thread.sleep(20);
        }
    }

    /** Waits for the app to start an activity of this class, and starts it as the host would. */
    protected static <T extends Activity> T next(final Class<T> type) throws Exception {
        // setup() takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(type, startOf(type)).setup().get();
    }

    /** Waits for the app to start an activity of this class; returns the intent it started it with. */
    protected static Intent startOf(final Class<? extends Activity> type) throws Exception {
        // A one-element array lets the lambda record its match, since captured locals must be
        // effectively final.
        final Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent intent;
            // Activities started before the wanted one are consumed and dropped. The loop stops at
            // the first match, leaving later ones queued.
            while (found[0] == null && (intent = shadowOf(app()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The launcher activity, started from the manifest as the host starts it. */
    protected static Activity launch() throws Exception {
        // This is null if the manifest declares no launcher activity, and the next line then
        // throws NullPointerException.
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The map screen of this user, stored as after a login, reached from the launcher. */
    protected static com.obrodor.obrodor.ui.activities.course.CourseActivity signedIn(User user) throws Exception {
        // The user is stored before launch. next() then waits up to 10 s for CourseActivity to be
        // started, and starts it.
        app().getComponent().localRepository().saveUser(user);
        launch();
        return next(com.obrodor.obrodor.ui.activities.course.CourseActivity.class);
    }

    /** A REST client logged in as this user (to act as another driver, or to read the backend). */
    protected static RestRepository as(User user) {
        RestRepository rest = new RestRepository();
        // Each call makes a new client, so a test can hold clients for several users at once.
        rest.setAuthorizationHeader(user.getEmail() + ":secret1");
        return rest;
    }

    /** A booking the author makes for two hours from now, then shares with the other drivers. */
    protected static Booking sharedBooking(User author) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The time is formatted in UTC with a literal Z. GeoJSON points list longitude first, so
        // [2.35,48.85] has longitude 2.35.
        String json = "{\"client_name\":\"Alice\",\"departure_time\":\"" + iso.format(new Date(System.currentTimeMillis() + 7200000))
                + "\",\"departure_address\":\"1 rue de Rivoli\",\"departure_location\":{\"type\":\"Point\",\"coordinates\":[2.35,48.85]},"
                + "\"arrival_address\":\"Gare du Nord\",\"arrival_location\":{\"type\":\"Point\",\"coordinates\":[2.355,48.88]}}";
        Booking booking = as(author).makeBooking(json).toBlocking().single();
        // The booking returned is the one read before sharing, so its fields do not reflect the
        // share.
        as(author).shareBooking(booking.getId()).toBlocking().single();
        return booking;
    }

    /** A shared booking of this author that this driver has accepted. */
    protected static Booking acceptedBooking(User author, User driver) {
        Booking booking = sharedBooking(author);
        // As with sharing, the returned booking is from before acceptance.
        as(driver).acceptBooking(booking.getId()).toBlocking().single();
        return booking;
    }

    /** A push message as the host delivers it: the GCM receive broadcast with the message's extras. */
    protected static void push(String type, String bookingId) {
        // The broadcast carries the app's package as its category. Title and body are built from
        // the type, so type "x" gives "Title x" and "Body x".
        app().sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app().getPackageName())
                .putExtra("notif_type", type).putExtra("related_object_id", bookingId)
                .putExtra("title", "Title " + type).putExtra("body", "Body " + type));
    }

    /** Lets this much time pass on the main looper (delayed posts, timers). */
    protected static void pass(long millis) {
        // idleFor advances the looper's clock and runs everything that falls due within that time,
        // in time order.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** The host sending an activity to the background, as when another one opens over it. */
    protected static void away(Activity activity) {
        // Only pause and stop are called. The activity is not destroyed, and back() can bring it
        // back.
        getInstrumentation().callActivityOnPause(activity);
        getInstrumentation().callActivityOnStop(activity);
    }

    /** The host bringing an activity back to the foreground, as when the one over it finishes. */
    protected static void back(Activity activity) {
        getInstrumentation().callActivityOnRestart(activity);
        getInstrumentation().callActivityOnStart(activity);
        getInstrumentation().callActivityOnResume(activity);
        // Idling afterwards runs the work the resume posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's tap on the view showing this text, or on the nearest clickable view holding it. */
    protected static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertTrue("no view shows " + text, view != null);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /** The view showing this text under this one, or null. */
    protected static View find(View view, String text) {
        // contentEquals compares characters whatever the CharSequence type, so spans do not
        // matter. The match is exact, including case and spaces.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        // The search is depth-first, with children in index order. The first match wins, whether
        // it is visible or not.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The notifications the app posted, as the status bar shows them. */
    protected static List<Notification> notifications() {
        // Reads the shadow of the system NotificationManager, so notifications are recorded rather
        // than displayed.
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** A user's tap on a button (DialogInterface.BUTTON_...) of the alert dialog on screen. */
    protected static void answer(int button) {
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling runs what the click posted, such as a dismissal, before the test checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** waitFor, with the main looper's clock moving on meanwhile (delayed posts, frames, timers). */
    protected static void passUntil(Callable<Boolean> condition) throws Exception {
        waitFor(() -> {
            // Each round moves the clock 50 ms before the check, so delayed posts that waitFor
            // alone would never run get their turn.
            pass(50);
            return condition.call();
        });
    }

    /** Whether the app started an activity of this class since the last look (the looks use them up). */
    protected static boolean started(Class<? extends Activity> type) {
        boolean found = false;
        for (Intent intent; (intent = shadowOf(app()).getNextStartedActivity()) != null; ) {
            // The |= keeps reading after a match, so the queue always ends empty.
            found |= intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName());
        }
        return found;
    }

    /** Whether a view on this activity's screen shows this text (a field's error, a Snackbar, ...). */
    protected static boolean shows(Activity activity, int text) {
        // The string resource is resolved in the activity's current configuration before
        // searching.
        return shows(activity.getWindow().getDecorView(), activity.getString(text));
    }

    protected static boolean shows(View view, String text) {
        // Unlike find, only shown views count, and both sides are trimmed, so " Saved " matches
        // "Saved".
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().trim().equals(text.trim())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Clicks the view that shows this text, or the nearest of its parents that takes clicks (a list row). */
    protected static void click(Activity activity, int text) {
        // Resolves the string resource and delegates to tap, including its climb to a clickable
        // parent and its failure when no view shows the text.
        tap(activity, activity.getString(text));
    }
}
