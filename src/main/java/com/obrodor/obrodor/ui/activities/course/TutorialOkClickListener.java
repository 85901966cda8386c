/*
 * Advances the tutorial on OK: it dismisses the first dialog held by the ShowTutorialRunnable and
 * shows the second through the activity's fragment manager.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

class TutorialOkClickListener
	implements View.OnClickListener
{

	TutorialOkClickListener(ShowTutorialRunnable showtutorialrunnable)
	{
		parent = showtutorialrunnable;
	}

	public void onClick(View view)
	{
		parent.baliseDialog.dismiss();
		parent.clientDialog.show(parent.activity.getSupportFragmentManager(), "dialog_tuto_1");
	}

	final ShowTutorialRunnable parent;
}
