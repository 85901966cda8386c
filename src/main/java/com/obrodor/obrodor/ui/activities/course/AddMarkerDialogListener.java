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
		// The flag is cleared first, so it is reset whatever happens afterwards.
		activity.markerDialogShowing = false;
		dialoginterface.dismiss();
		// Coordinates are stored with latitude first, then longitude.
		double coordinates[] = new double[2];
		coordinates[0] = activity.selectedPosition.latitude;
		coordinates[1] = activity.selectedPosition.longitude;
		RestLocation restlocation = new RestLocation();
		restlocation.setType("Point");
		restlocation.setCoordinates(coordinates);
		RestMarker restmarker = new RestMarker();
		restmarker.setId(-1);
		// The id stays -1; this random temporary id keys the pending set, the timer map and the
		// map pin.
		restmarker.setTemporaryId(UUID.randomUUID().toString());
		restmarker.setLocation(restlocation);
		restmarker.setCreatedBy("me");
		
		try
		{
			// If parsing fails, the expiration stays unset and creation still carries on.
			restmarker.setExpiration(activity.computeExpiration(activity.markerLifetime));
		}
		catch (ParseException e)
		{
			e.printStackTrace();
		}
        
		activity.pendingMarkerIds.add(restmarker.getTemporaryId());
		activity.markerTimers.put(String.valueOf(restmarker.getTemporaryId()), new android.support.v4.f.n<>(restmarker, activity.createMarkerTimer(restmarker).start()));
		
		// Without a ready map no pin is drawn, but the timer and the create command still run.
		if (activity.map != null && activity.mapReady)
		{
			Marker marker = activity.map.a((new MarkerOptions()).position(activity.selectedPosition).a(restmarker.getTemporaryId()).icon(BitmapDescriptorFactory.fromResource(activity.getMarkerIcon(restmarker))));
			activity.lastAddedMarker = marker;
			activity.mapMarkers.add(activity.lastAddedMarker);
		}

		activity.onMarkerAdded();
		(new MarkerCreateCommand(activity, restmarker.getTemporaryId(), (float) activity.selectedPosition.latitude, (float) activity.selectedPosition.longitude)).execute();
		activity.finishMarkerCreation();
	}

	final CourseActivity activity;
}
