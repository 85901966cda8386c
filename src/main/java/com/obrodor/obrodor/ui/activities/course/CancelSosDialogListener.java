/*
 * Closes the SOS confirmation dialog without sending anything. It clears the same
 * markerDialogShowing flag that the add-marker listeners use.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.content.DialogInterface;

class CancelSosDialogListener
	implements android.content.DialogInterface.OnClickListener
{

	CancelSosDialogListener(CourseActivity courseactivity)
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
