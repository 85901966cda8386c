/*
 * Click listener holding only a CourseActivity reference. It opens the add-marker panel on any tap
 * and ignores the tapped view.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

class ShowAddMarkerPanelListener
	implements View.OnClickListener
{

	ShowAddMarkerPanelListener(CourseActivity courseactivity)
	{
		activity = courseactivity;
	}

	/**
	 * Every click on this button goes straight to the activity.
	 */
	public void onClick(View view)
	{
		activity.showAddMarkerPanel();
	}

	final CourseActivity activity;
}
