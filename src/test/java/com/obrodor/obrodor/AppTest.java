package com.obrodor.obrodor;

import android.app.Activity;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.model.rest.Request.SmsActivateRequest;
import com.obrodor.obrodor.model.rest.User;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import backend.BackendServer;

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
    private static int accounts;

    @BeforeClass
    public static void startBackend() {
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty("obrodor.api.url", backend.url());
        }
    }

    protected static ObroDorApplication app() {
        return (ObroDorApplication) RuntimeEnvironment.getApplication();
    }

    /** Registers and activates an account on the backend; its password is "secret1". */
    protected static User account() {
        int n = ++accounts;
        String phone = String.format("+3361234%04d", n);
        String json = "{\"email\":\"driver" + n + "@example.com\",\"password\":\"secret1\",\"first_name\":\"Driver\","
                + "\"last_name\":\"N" + n + "\",\"phone\":\"" + phone + "\"}";
        RestRepository rest = new RestRepository();
        User user = rest.createAccount(json).toBlocking().single();
        SmsActivateRequest activate = new SmsActivateRequest();
        activate.setToken(user.getRegistrationToken(), backend.smsCode(phone));
        rest.verifySms(app().getComponent().gson().toJson(activate)).toBlocking().single();
        user.setPassword("secret1");
        return user;
    }

    /** An activated account whose business card is sent, so that it may drive ("testing"). */
    protected static User driver() {
        User user = account();
        RestRepository rest = new RestRepository();
        rest.setAuthorizationHeader(user.getEmail() + ":secret1");
        rest.uploadBusinessCard(new byte[]{1, 2, 3}).toBlocking().single();
        User me = rest.loginAccount().toBlocking().single();
        me.setPassword("secret1");
        return me;
    }

    /** Delivers the services the app started, as the host would. */
    @SuppressWarnings("unchecked")
    protected static void runServices() throws Exception {
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            if (IntentService.class.isAssignableFrom(type)) {
                Robolectric.buildIntentService((Class<? extends IntentService>) type, intent).create().handleIntent();
            } else {
                Robolectric.buildService(type, intent).create().startCommand(0, 1);
            }
        }
    }

    /** Runs the services and the main looper until the condition holds (10 s at most). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            runServices();
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Waits for the app to start an activity of this class, and starts it as the host would. */
    protected static <T extends Activity> T next(final Class<T> type) throws Exception {
        final Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent intent;
            while (found[0] == null && (intent = shadowOf(app()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** The launcher activity, started from the manifest as the host starts it. */
    protected static Activity launch() throws Exception {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Each test starts with a fresh event bus, as a fresh process would: the library keeps its default in a static. */
    @Before
    public void freshEventBus() throws Exception {
        java.lang.reflect.Field instance = de.greenrobot.event.EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
