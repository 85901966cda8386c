package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

import com.obrodor.obrodor.model.rest.RestMarker;
import com.obrodor.obrodor.ui.commands.DeleteSosMarkerCommand;
import com.google.android.gms.maps.model.Marker;

class DeleteSosMarkerListener
implements View.OnClickListener {
    final CourseActivity activity;
    final Marker marker;
    final android.support.v4.f.n markerPair;

    DeleteSosMarkerListener(CourseActivity courseActivity, android.support.v4.f.n markerPair, Marker marker) {
        this.activity = courseActivity;
        this.markerPair = markerPair;
        this.marker = marker;
    }

    @Override
    public void onClick(View view) {
        // The server delete is fired without waiting, and the map marker and view are cleared at
        // once. The countdown is cancelled when present, so its onFinish won't run.
        new DeleteSosMarkerCommand(this.activity, String.valueOf(((RestMarker)this.markerPair.a).getId())).execute();
        this.marker.a();
        this.activity.closeSosView();
        if (this.activity.sosTimer != null) {
            this.activity.sosTimer.cancel();
        }
    }
}
