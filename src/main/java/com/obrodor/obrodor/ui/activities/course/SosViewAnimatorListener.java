/*
 * Puts the layout back when the SOS panel animation stops. On cancel, the map wrapper returns to
 * zero offset and the SOS panel moves down by its full height. On both cancel and end, the
 * add-marker button is shown again.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.animation.Animator;

class SosViewAnimatorListener
	implements Animator.AnimatorListener
{

	SosViewAnimatorListener(CourseActivity courseactivity)
	{
		activity = courseactivity;
	}

	/**
	 * A cancel sets both views where a finished run would leave them.
	 */
	public void onAnimationCancel(Animator animator)
	{
		activity.courseMapWrapper.setTranslationY(0.0F);
		activity.frameLayoutSosView.setTranslationY(activity.frameLayoutSosView.getHeight());
		activity.showAddMarkerButton();
	}

	public void onAnimationEnd(Animator animator)
	{
		activity.showAddMarkerButton();
	}

	public void onAnimationRepeat(Animator animator)
	{
	}

	public void onAnimationStart(Animator animator)
	{
	}

	final CourseActivity activity;
}
