/*
 * Turns a tap into two CourseActivity calls in a fixed order: the put-marker dialog opens first,
 * then the add-marker panel is hidden.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

class ClientOptionClickListener
	implements View.OnClickListener
{

	ClientOptionClickListener(CourseActivity courseactivity)
	{
		activity = courseactivity;
	}

	/**
	 * Asks to put a client marker, then closes the options.
	 */
	public void onClick(View view)
	{
		activity.showPutMarkerDialog();
		activity.hideAddMarkerPanel();
	}

	final CourseActivity activity;
}
