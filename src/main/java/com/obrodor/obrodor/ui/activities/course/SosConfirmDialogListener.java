/*
 * Handles the confirm button of the SOS dialog. It creates a distress marker at the user's
 * position the same way the add-marker confirm does, but with the taxi_distress type, no
 * expiration, the SOS icon and its own timer. It then sends the marker through
 * CreateSosMarkerCommand and records the drop.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.content.DialogInterface;

import com.obrodor.obrodor.R;
import com.obrodor.obrodor.model.rest.RestLocation;
import com.obrodor.obrodor.model.rest.RestMarker;
import com.obrodor.obrodor.ui.commands.CreateSosMarkerCommand;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.UUID;

class SosConfirmDialogListener
	implements android.content.DialogInterface.OnClickListener
{

	SosConfirmDialogListener(CourseActivity courseactivity)
	{
		activity = courseactivity;
	}

	public void onClick(DialogInterface dialoginterface, int which)
	{
		activity.markerDialogShowing = false;
		dialoginterface.dismiss();
		double coordinates[] = new double[2];
		coordinates[0] = activity.userLocation.latitude;
		coordinates[1] = activity.userLocation.longitude;
		RestLocation restlocation = new RestLocation();
		restlocation.setType("Point");
		restlocation.setCoordinates(coordinates);
		RestMarker restmarker = new RestMarker();
		// Id -1 with a fresh UUID keeps the marker local until the server answers. The temporary
		// id keys markerTimers and becomes the map marker's title.
		restmarker.setId(-1);
		restmarker.setMarkerType("taxi_distress");
		restmarker.setTemporaryId(UUID.randomUUID().toString());
		restmarker.setLocation(restlocation);
		restmarker.setCreatedBy("me");
		activity.temporaryIds.add(restmarker.getTemporaryId());
		// Its timer comes from createSosMarkerTimer.
		activity.markerTimers.put(String.valueOf(restmarker.getTemporaryId()), new android.support.v4.util.Pair<>(restmarker, activity.createSosMarkerTimer(restmarker).start()));
		// When the map is missing or inactive, the marker is still stored and sent, only not
		// drawn.
		if (activity.googleMap != null && activity.mapActive)
		{
			Marker marker = activity.googleMap.addMarker((new MarkerOptions()).position(activity.userLocation).title(restmarker.getTemporaryId()).icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_sos)));
			activity.markersOnMap.add(marker);
		}
		// The command receives an empty string as its third argument and the coordinates narrowed
		// to floats.
		activity.updateMapFocus();
		(new CreateSosMarkerCommand(activity, restmarker.getTemporaryId(), "", (float) activity.userLocation.latitude, (float) activity.userLocation.longitude)).execute();
		activity.trackDropMarker();
	}

	final CourseActivity activity;
}
