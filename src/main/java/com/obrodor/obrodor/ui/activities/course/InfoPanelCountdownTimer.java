/*
 * A CountDownTimer bound to CourseActivity. Each tick formats the remaining milliseconds as
 * minutes and seconds into the info panel's timer label. When the countdown finishes, it posts a
 * RemoveMarkerEvent carrying the selected marker's title on the default EventBus.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.os.CountDownTimer;

import de.greenrobot.event.EventBus;

import com.obrodor.obrodor.ui.events.RemoveMarkerEvent;

/**
 * Shows the remaining time on courseInfoTimer and removes the selected marker when the countdown
 * ends.
 */
final class InfoPanelCountdownTimer extends CountDownTimer {

    final CourseActivity activity;

    InfoPanelCountdownTimer(CourseActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {
        // Sub-second parts are truncated. Example: 125400 ms gives 125 s, which is 2 m 5 s, shown
        // as "02m05s".
        l = l / 1000;
        // Minutes are not capped at 59. For example, 3725000 ms gives 3725 s, which is 62 m 5 s,
        // shown as "62m05s".
        int minutes = (int) (l / 60);
        int seconds = (int) (l - (minutes * 60));
        activity.courseInfoTimer.setText(String.format("%02dm%02ds", minutes, seconds));
    }

    @Override
    public void onFinish() {
        // The selected marker is read at finish time. If it is null by then, nothing is removed.
        if (activity.selectedMarker != null)
            EventBus.getDefault().post(new RemoveMarkerEvent(activity.selectedMarker.getTitle()));
    }
}
