/*
 * Shows two tutorial dialogs one after the other. Running it attaches a TutorialOkClickListener to
 * the first dialog and shows it. That listener's OK click later dismisses the first dialog and
 * shows the second under the same tag.
 */
package com.obrodor.obrodor.ui.activities.course;

import com.obrodor.obrodor.ui.fragments.course.BaliseTutorialDialogFragment;
import com.obrodor.obrodor.ui.fragments.course.ClientTutorialDialogFragment;

class ShowTutorialRunnable
	implements Runnable
{

	ShowTutorialRunnable(CourseActivity courseactivity, BaliseTutorialDialogFragment baliseTutorialDialogFragment, ClientTutorialDialogFragment clienttutorialdialogfragment)
	{
		activity = courseactivity;
		baliseDialog = baliseTutorialDialogFragment;
		clientDialog = clienttutorialdialogfragment;
	}

	public void run()
	{
		baliseDialog.setOkClickListener(new TutorialOkClickListener(this));
		baliseDialog.show(activity.getSupportFragmentManager(), "dialog_tuto_1");
	}

	final CourseActivity activity;
	final BaliseTutorialDialogFragment baliseDialog;
	final ClientTutorialDialogFragment clientDialog;
}
