/*
 * Handles the dismissing button of the add-marker dialog: it clears the activity's dialog-showing
 * flag, closes the dialog and creates no marker.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.content.DialogInterface;

class CancelAddMarkerDialogListener
	implements android.content.DialogInterface.OnClickListener
{

	CancelAddMarkerDialogListener(CourseActivity courseactivity)
	{
		activity = courseactivity;
	}

	public void onClick(DialogInterface dialoginterface, int which)
	{
		activity.markerDialogShowing = false;
		dialoginterface.dismiss();
	}

	final CourseActivity activity;
}
