package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

class SecondOptionClickListener
	implements View.OnClickListener
{

	SecondOptionClickListener(CourseActivity courseactivity)
	{
		activity = courseactivity;
	}

	/**
	 * Runs the second option's action, then closes the options.
	 */
	public void onClick(View view)
	{
		activity.showPutSosDialog();
		activity.hideAddMarkerPanel();
	}

	final CourseActivity activity;
}
