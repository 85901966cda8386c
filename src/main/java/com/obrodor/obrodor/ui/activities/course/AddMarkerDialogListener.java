/*
 * Handles the confirm button of the add-marker dialog. It builds a local marker at the user's
 * current position and registers it under a random temporary id. It then starts the marker's
 * expiration timer and draws it on the map when the map is ready. Finally it sends the create
 * command and records the drop.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.content.DialogInterface;

import com.obrodor.obrodor.model.rest.RestLocation;
import com.obrodor.obrodor.model.rest.RestMarker;
import com.obrodor.obrodor.ui.commands.MarkerCreateCommand;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.ParseException;
import java.util.UUID;

class AddMarkerDialogListener
	implements android.content.DialogInterface.OnClickListener
{

	AddMarkerDialogListener(CourseActivity courseactivity)
	{
		activity = courseactivity;
	}

	public void onClick(DialogInterface dialoginterface, int which)
	{
		// The flag is cleared before anything else, so it is already false if a later step throws.
		activity.markerDialogShowing = false;
		dialoginterface.dismiss();
		double coordinates[] = new double[2];
		coordinates[0] = activity.userLocation.latitude;
		coordinates[1] = activity.userLocation.longitude;
		RestLocation restlocation = new RestLocation();
		restlocation.setType("Point");
		restlocation.setCoordinates(coordinates);
		RestMarker restmarker = new RestMarker();
		// Id -1 and a random UUID keep the marker local until the server answers. The temporary id
		// is the key in markerTimers and the title of the map marker.
		restmarker.setId(-1);
		restmarker.setTemporaryId(UUID.randomUUID().toString());
		restmarker.setLocation(restlocation);
		restmarker.setCreatedBy("me");
		restmarker.setMarkerType("enduser");
		
		// If the expiration cannot be formatted, the trace is printed and the marker goes on
		// without an expiration.
		try
		{
			restmarker.setExpiration(activity.formatExpiration(activity.expirationTime));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
        
		activity.temporaryIds.add(restmarker.getTemporaryId());
		// start() returns the running timer, so the stored pair holds the timer that is already
		// counting down.
		activity.markerTimers.put(String.valueOf(restmarker.getTemporaryId()), new android.support.v4.util.Pair<>(restmarker, activity.createMarkerTimer(restmarker).start()));
		
		// Without a map, or while the map is inactive, nothing is drawn, but the marker is still
		// tracked and sent.
		if (activity.googleMap != null && activity.mapActive)
		{
			Marker marker = activity.googleMap.addMarker((new MarkerOptions()).position(activity.userLocation).title(restmarker.getTemporaryId()).icon(BitmapDescriptorFactory.fromResource(activity.getMarkerIcon(restmarker))));
			activity.markersOnMap.add(marker);
		}

		// The command receives the coordinates narrowed to floats, while the marker's own location
		// keeps them as doubles.
		activity.updateMapFocus();
		(new MarkerCreateCommand(activity, restmarker.getTemporaryId(), (float) activity.userLocation.latitude, (float) activity.userLocation.longitude)).execute();
		activity.trackDropMarker();
	}

	final CourseActivity activity;
}
