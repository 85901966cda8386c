/*
 * Countdown timer that reloads nearby and SOS markers for the visible map area when it finishes.
 * When a location fix, the map and the active state are all present, it converts the map wrapper's
 * top-left and bottom-right screen corners to coordinates and runs MarkerAroundMeCommand and
 * GetSosMarkersCommand. Otherwise it restarts the activity's markerRefreshTimer to try again after
 * another countdown. Ticks do nothing.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.graphics.Point;
import android.os.CountDownTimer;

import com.obrodor.obrodor.ui.commands.GetSosMarkersCommand;
import com.obrodor.obrodor.ui.commands.MarkerAroundMeCommand;
import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

class MarkerRefreshTimer
extends CountDownTimer {
    final CourseActivity activity;

    MarkerRefreshTimer(CourseActivity courseActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = courseActivity;
    }

    @Override
    public void onFinish() {
        if (this.activity.userLocation != null && this.activity.googleMap != null && this.activity.mapActive) {
            // corners of the visible map area
            LatLng topLeft = this.activity.googleMap.getProjection().fromScreenLocation(new Point(0, 0));
            // Before layout the wrapper's width and height are 0, so both corners would map to the
            // same point.
            LatLng bottomRight = this.activity.googleMap.getProjection().fromScreenLocation(new Point(this.activity.courseMapWrapper.getWidth(), this.activity.courseMapWrapper.getHeight()));
            // Each corner is sent as "longitude,latitude" formatted with Locale.ENGLISH, so the
            // decimal separator is always a dot; for example, longitude 2.35 and latitude 48.85
            // give "2.350000,48.850000".
            new MarkerAroundMeCommand(this.activity, String.format(Locale.ENGLISH, "%f,%f", topLeft.longitude, topLeft.latitude), String.format(Locale.ENGLISH, "%f,%f", bottomRight.longitude, bottomRight.latitude), (float)this.activity.userLocation.latitude, (float)this.activity.userLocation.longitude).execute();
            new GetSosMarkersCommand(this.activity).execute();
        } else {
            // This restarts whatever timer the activity holds in markerRefreshTimer, not
            // necessarily this instance.
            this.activity.markerRefreshTimer.start();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
