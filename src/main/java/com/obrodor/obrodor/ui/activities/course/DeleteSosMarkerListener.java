/*
 * Click handler that deletes the SOS marker in the captured pair. It runs DeleteSosMarkerCommand
 * with the marker id, removes the map marker, posts a RemoveMarkerEvent with the same id on the
 * default EventBus, hides the SOS panel and cancels the SOS countdown.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

import com.obrodor.obrodor.model.rest.RestMarker;
import com.obrodor.obrodor.ui.commands.DeleteSosMarkerCommand;
import com.google.android.gms.maps.model.Marker;

class DeleteSosMarkerListener
implements View.OnClickListener {
    final CourseActivity activity;
    final Marker marker;
    final android.support.v4.util.Pair markerPair;

    DeleteSosMarkerListener(CourseActivity courseActivity, android.support.v4.util.Pair markerPair, Marker marker) {
        this.activity = courseActivity;
        this.markerPair = markerPair;
        this.marker = marker;
    }

    @Override
    public void onClick(View view) {
        // The id is turned into text with String.valueOf, the same form the event below uses.
        new DeleteSosMarkerCommand(this.activity, String.valueOf(((RestMarker)this.markerPair.first).getId())).execute();
        this.marker.remove();
        de.greenrobot.event.EventBus.getDefault().post(new com.obrodor.obrodor.ui.events.RemoveMarkerEvent(String.valueOf(((RestMarker)this.markerPair.first).getId())));
        this.activity.hideSosSentPanel();
        // The timer is null if none was ever started, hence the check.
        if (this.activity.sosSentTimer != null) {
            this.activity.sosSentTimer.cancel();
        }
    }
}
