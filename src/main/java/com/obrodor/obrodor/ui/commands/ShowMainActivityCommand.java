/*
 * Restarts the app on CourseActivity as the root of a fresh task, passing whether the map should
 * be active. It then closes the calling activity with the strongest finish call the device's API
 * level allows.
 */
package com.obrodor.obrodor.ui.commands;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.obrodor.obrodor.ui.activities.course.CourseActivity;
import com.obrodor.obrodor.ui.utils.VersionUtils;

/**
 *
 * Show main activity
 */
public class ShowMainActivityCommand implements ActionCommand {

    private final Activity activity;
    /**
     * False unless the two-argument constructor sets it; execute sends it under map:active.
     */
    private boolean setActive = false;
    public static final String BUNDLE_ACTIVE = "bundle:active";

    public ShowMainActivityCommand(Activity activity) {
        this.activity = activity;
    }

    public ShowMainActivityCommand(Activity activity, boolean active) {
        this.activity = activity;
        this.setActive = active;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(activity, CourseActivity.class);
        // Clearing the task removes every activity beneath, so CourseActivity starts with an empty
        // back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("map:active", setActive);
        activity.startActivity(intent);
        // Zero resources suppress the transition, to match the NO_ANIMATION flag.
        activity.overridePendingTransition(0, 0);
        try {
            // finishAndRemoveTask needs API 21 and releaseInstance API 26; devices older than 21
            // only finish the caller, and any exception here is ignored.
            if (VersionUtils.isAtLeastSdk(Build.VERSION_CODES.LOLLIPOP)) {
                activity.finishAndRemoveTask();
                if (VersionUtils.isAtLeastSdk(Build.VERSION_CODES.O)) activity.releaseInstance();
                // finishAffinity also finishes the activities below the caller in the task that
                // share its affinity.
                activity.finishAffinity();
            } else {
                activity.finish();
            }
        } catch (Exception ignored) { }
    }
}
