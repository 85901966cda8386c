/*
 * Turns a tap into two CourseActivity calls in a fixed order: the put-SOS dialog opens first, then
 * the add-marker panel is hidden.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

class SosOptionClickListener
	implements View.OnClickListener
{

	SosOptionClickListener(CourseActivity courseactivity)
	{
		activity = courseactivity;
	}

	/**
	 * Asks to put an SOS marker, then closes the options.
	 */
	public void onClick(View view)
	{
		activity.showPutSosDialog();
		activity.hideAddMarkerPanel();
	}

	final CourseActivity activity;
}
