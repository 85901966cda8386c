/*
 * Looks up a street address for a position off the main thread and passes the formatted text to an
 * AddressCallback. The background step asks the platform Geocoder for one result and joins up to
 * three address lines. Any exception is reported as N/C, and a position of exactly (0, 0) produces
 * no callback at all.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

class ReverseGeocodeTask extends AsyncTask<Void, Void, Void>
{

	private Void reverseGeocode(Void params[])
	{
		try
		{
			// (0, 0) means no position yet
			if (latLng.latitude != 0.0D || latLng.longitude != 0.0D)
			{
				// The activity serves only as the Context for the Geocoder.
				List list = (new Geocoder(activity)).getFromLocation(latLng.latitude, latLng.longitude, 1);
				// An empty result list throws here, and the catch turns that into N/C.
				Address address = (Address)list.get(0);
				StringBuilder stringbuilder = new StringBuilder();
				// The first address line is followed by a newline when a later line exists, and
				// the second and third are joined by a comma. For lines a, b and c the text is
				// "a", a newline, then "b, c".
				if (address.getAddressLine(0) != null)
				{
					stringbuilder.append(address.getAddressLine(0));
					if (address.getAddressLine(1) != null || address.getAddressLine(2) != null)
						stringbuilder.append("\n");
				}
				if (address.getAddressLine(1) != null)
				{
					stringbuilder.append(address.getAddressLine(1));
					if (address.getAddressLine(2) != null)
						stringbuilder.append(", ");
				}
				if (address.getAddressLine(2) != null)
					stringbuilder.append(address.getAddressLine(2));
				// The callback is invoked from doInBackground, so it runs on the background
				// thread.
				callback.showAddress(stringbuilder.toString());
			}
		}
		catch (Exception exception)
		{
			callback.showAddress("N/C");
		}
		return null;
	}

	protected Void doInBackground(Void... params)
	{
		return reverseGeocode(params);
	}

	final CourseActivity activity;
	final AddressCallback callback;
	final LatLng latLng;

	ReverseGeocodeTask(CourseActivity courseactivity, LatLng latlng, AddressCallback addressCallback)
	{
		super();
		activity = courseactivity;
		latLng = latlng;
		callback = addressCallback;
	}
}
