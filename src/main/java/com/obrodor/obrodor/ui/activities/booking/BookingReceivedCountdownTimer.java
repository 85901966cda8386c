/*
 * Counts down the time left to answer a received booking and shows the whole seconds remaining.
 * When time runs out it disables the accept and decline controls and closes the activity.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.os.CountDownTimer;

class BookingReceivedCountdownTimer extends CountDownTimer {

    final BookingReceivedActivity activity;

    BookingReceivedCountdownTimer(BookingReceivedActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms left shows as "4s".
        activity.textViewSeconds.setText(String.valueOf(millisUntilFinished / 1000) + "s");
    }

    @Override
    public void onFinish() {
        activity.linearLayoutAccept.setEnabled(false);
        activity.buttonDecline.setEnabled(false);
        activity.textViewAccept.setEnabled(false);
        // The seconds text is cleared so no stale count stays visible while the activity closes.
        activity.textViewSeconds.setText(null);
        activity.textViewSeconds.setEnabled(false);
        activity.finish();
    }
}
