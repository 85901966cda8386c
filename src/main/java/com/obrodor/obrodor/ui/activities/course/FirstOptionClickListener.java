package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

class FirstOptionClickListener
	implements View.OnClickListener
{

	FirstOptionClickListener(CourseActivity courseactivity)
	{
		activity = courseactivity;
	}

	/**
	 * Runs the first option's action, then closes the options.
	 */
	public void onClick(View view)
	{
		activity.showPutMarkerDialog();
		activity.hideAddMarkerPanel();
	}

	final CourseActivity activity;
}
