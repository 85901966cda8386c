/*
 * Click listener holding only a CourseActivity. Any tap on the view it is attached to hides the
 * add-marker panel, and the tapped view is ignored.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

class CloseAddMarkerPanelListener
	implements View.OnClickListener
{

	CloseAddMarkerPanelListener(CourseActivity courseactivity)
	{
		activity = courseactivity;
	}

	/**
	 * Every click on this button goes straight to the activity.
	 */
	public void onClick(View view)
	{
		activity.hideAddMarkerPanel();
	}

	final CourseActivity activity;
}
