/*
 * Base for tests that drive the driver's screens. map() and open() record every screen they
 * produce, tapDrawerItem() and row() lay out and click list rows, and started() takes the next
 * intent the app launched. The recorded screens are unregistered from the global bus after each
 * test.
 */
package com.obrodor.obrodor.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obrodor.obrodor.AppTest;
import com.obrodor.obrodor.model.rest.User;
import com.obrodor.obrodor.ui.activities.account.AccountActivity;
import com.obrodor.obrodor.ui.activities.course.CourseActivity;

import org.junit.After;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The driver's screens reached from the map's drawer: the map of a driver started from the
 * launcher, the drawer's items, rows of lists, and the intents the app starts.
 */
public abstract class DrawerTest extends AppTest {

    private final List<Activity> opened = new ArrayList<>();

    /** The screens a test opened stop listening to the bus when it ends, as when they are left. */
    @After
    public void leaveScreens() {
        for (Activity activity : opened) {
            // The default EventBus lives for the whole process, so a screen left registered would
            // keep receiving events posted by later tests. The check skips screens that already
            // unregistered themselves.
            if (EventBus.getDefault().isRegistered(activity)) EventBus.getDefault().unregister(activity);
        }
    }

    /** Waits for the app to start this screen and opens it. */
    protected <T extends Activity> T open(Class<T> type) throws Exception {
        T activity = next(type);
        opened.add(activity);
        return activity;
    }

    /** The map screen of this user, started from the launcher with the user stored. */
    protected CourseActivity map(User user) throws Exception {
        CourseActivity map = signedIn(user);
        opened.add(map);
        return map;
    }

    /** The account screen of this user, opened from the map's drawer. */
    protected AccountActivity account(User user) throws Exception {
        tapDrawerItem(map(user), 7);
        return open(AccountActivity.class);
    }

    /** Taps the drawer item with this identifier and lets its delayed action run. */
    protected static void tapDrawerItem(DrawerBaseActivity activity, int identifier) {
        row(activity.drawer.getRecyclerView(), activity.drawer.getPosition(identifier)).performClick();
        // Runs the main looper's tasks due within the next 200 ms, so an action the drawer posts
        // with a shorter delay has run on return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** The view of the row at this position of a list, laid out as on a screen. */
    protected static View row(RecyclerView list, int position) {
        // A RecyclerView creates no rows until it is measured and laid out. At 1080 by 4000 pixels
        // only rows within that height exist; for any other position
        // findViewHolderForAdapterPosition gives null and this line throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The next activity the app started. */
    protected static Intent started() {
        // Idling first runs starts posted to the main looper. getNextStartedActivity takes the
        // intent off the queue, so each call returns the next start and never the same one twice.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }
}
