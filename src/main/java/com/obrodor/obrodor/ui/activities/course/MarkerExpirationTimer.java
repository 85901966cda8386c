/*
 * Counts down a marker's lifetime. On each tick it places the marker in one of four status stages
 * by the time left, and refreshes the activity's markers only when the stage changes. When time
 * runs out, it posts a RemoveMarkerEvent carrying the marker's id on the default EventBus.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.os.CountDownTimer;

import com.obrodor.obrodor.model.rest.RestMarker;
import com.obrodor.obrodor.ui.events.RemoveMarkerEvent;

import de.greenrobot.event.EventBus;

class MarkerExpirationTimer extends CountDownTimer
{

	MarkerExpirationTimer(CourseActivity courseactivity, long millisInFuture, long countDownInterval, RestMarker restmarker)
	{
		super(millisInFuture, countDownInterval);
		activity = courseactivity;
		marker = restmarker;
	}

	public void onFinish()
	{
		// The event carries the numeric id as a string, so a marker still at id -1 posts "-1"
		// rather than its temporary id.
		EventBus.getDefault().post(new RemoveMarkerEvent(String.valueOf(marker.getId())));
	}

	/**
	 * expirationTime is read as seconds. With a lifetime of 60 the quarter is 15: over 45 s left
	 * gives status 4, over 30 gives 3, over 15 gives 2, otherwise 1.
	 */
	public void onTick(long millisUntilFinished)
	{
		long lifetime = (long)activity.expirationTime;
		// This is integer division, so the bands are not always even. A lifetime of 10 gives a
		// quarter of 2, so the bands are over 8, over 6, over 2 and the rest.
		long quarter = lifetime / 4L;
		// Truncating to whole seconds means 45.9 s left counts as 45. With a lifetime of 60, that
		// falls in status 3, not 4.
		long secondsLeft = millisUntilFinished / 1000L;
		
		if (secondsLeft > lifetime - quarter)
		{
			// When the status already matches the band, control falls through with no refresh, so
			// repeated ticks in one band cost nothing.
			if (marker.getStatus() != 4)
			{
				marker.setStatus(4);
				activity.refreshMarkers();
				return;
			}
		} 
		else
		{
			if (secondsLeft > lifetime - (quarter * 2L))
			{
				if (marker.getStatus() != 3)
				{
					marker.setStatus(3);
					activity.refreshMarkers();
					return;
				}
			} 
			else
			{
				if (secondsLeft > quarter)
				{
					if (marker.getStatus() != 2)
					{
						marker.setStatus(2);
						activity.refreshMarkers();
						return;
					}
				} 
				else if (marker.getStatus() != 1)
				{
					marker.setStatus(1);
					activity.refreshMarkers();
					return;
				}
			}
		}
	}

	final CourseActivity activity;
	final RestMarker marker;
}
