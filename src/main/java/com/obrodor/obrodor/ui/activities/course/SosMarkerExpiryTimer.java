/*
 * A CountDownTimer tied to one RestMarker. When the time runs out, it posts a RemoveMarkerEvent
 * with the marker's id on the default EventBus, provided the marker still has an expiration value.
 * The countDownInterval only sets how often the empty onTick is called.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.os.CountDownTimer;
import android.text.TextUtils;

import de.greenrobot.event.EventBus;

import com.obrodor.obrodor.model.rest.RestMarker;
import com.obrodor.obrodor.ui.events.RemoveMarkerEvent;

/**
 * Fires once after millisInFuture and does no work on ticks. Only the finish matters.
 */
final class SosMarkerExpiryTimer extends CountDownTimer {

    final CourseActivity activity;
    final RestMarker     marker;

    SosMarkerExpiryTimer(CourseActivity activity, long millisInFuture, long countDownInterval, RestMarker marker) {
        super(millisInFuture, countDownInterval);

        this.activity = activity;
        this.marker   = marker;
    }

    @Override
    public void onTick(long l) {
        // nothing to do here
    }

    @Override
    public void onFinish() {
        // The marker's expiration is read when the timer ends, not at construction. An empty or
        // null value posts nothing, and the numeric id is sent as text.
        if (TextUtils.isEmpty(marker.getExpiration()) == false)
            EventBus.getDefault().post(new RemoveMarkerEvent(String.valueOf(marker.getId())));
    }
}
