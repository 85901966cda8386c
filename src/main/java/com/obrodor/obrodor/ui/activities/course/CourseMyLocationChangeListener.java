/*
 * Forwards each my-location update from the Google map to the activity's onLocationChanged. Only
 * latitude and longitude are passed on, as a LatLng; accuracy, altitude and time are dropped.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

class CourseMyLocationChangeListener
	implements GoogleMap.OnMyLocationChangeListener
{

	CourseMyLocationChangeListener(CourseActivity courseactivity)
	{
		activity = courseactivity;
	}

	public void onMyLocationChange(Location location)
	{
		activity.onLocationChanged(new LatLng(location.getLatitude(), location.getLongitude()));
	}

	final CourseActivity activity;
}
