/*
 * Countdown for a sent SOS. Each tick shows the time left as minutes and seconds in
 * textViewSosTimeRemaining and, when exactly 300 whole seconds remain and the extend prompt is not
 * blocked, asks whether to extend the SOS. On finish it hides the SOS panel if it is shown and
 * posts a RemoveMarkerEvent for the selected marker.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.ui.events.RemoveMarkerEvent;

class SosCountdownTimer
extends CountDownTimer {
    final CourseActivity activity;
    final android.support.v4.util.Pair markerPair;

    SosCountdownTimer(CourseActivity courseActivity, long millisInFuture, long countDownInterval, android.support.v4.util.Pair markerPair) {
        super(millisInFuture, countDownInterval);
        this.activity = courseActivity;
        this.markerPair = markerPair;
    }

    @Override
    public void onFinish() {
        if (this.activity.sosViewShown) {
            this.activity.hideSosSentPanel();
        }
        // The event uses selectedMarker's title, not the id of the captured pair, and nothing is
        // posted if no marker is selected.
        if (this.activity.selectedMarker != null) {
            de.greenrobot.event.EventBus.getDefault().post(new RemoveMarkerEvent(this.activity.selectedMarker.getTitle()));
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the milliseconds: 754321 ms gives 754 s, which is 12 minutes and
        // 34 seconds, shown as "12m34s".
        long seconds = millisUntilFinished / 1000L;
        int minutes = (int)(seconds / 60L);
        int remainingSeconds = (int)(seconds - (long)(minutes * 60));
        this.activity.textViewSosTimeRemaining.setText(String.format("%02dm%02ds", minutes, remainingSeconds));
        // five minutes before expiry, offer to extend the SOS
        if (!this.activity.sosExtendDialogBlocked && seconds == 300L) {
            try {
                new AlertDialog.Builder(this.activity).setMessage(R.string.sos_sent_extend).setPositiveButton(android.R.string.ok, new SosExtendConfirmListener(this)).setNegativeButton(android.R.string.cancel, new SosExtendCancelListener(this)).show();
            }
            catch (Exception exception) {
                // A failure to show the dialog is printed, and the countdown continues.
                exception.printStackTrace();
            }
        }
    }
}
