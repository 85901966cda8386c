/*
 * Puts the layout back when the SOS-sent panel animation stops. On cancel, the map wrapper returns
 * to zero offset and the panel moves down by its full height. On both cancel and end, the
 * add-marker button comes back.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.animation.Animator;

class SosSentAnimatorListener
	implements Animator.AnimatorListener
{

	SosSentAnimatorListener(CourseActivity courseactivity)
	{
		activity = courseactivity;
	}

	/**
	 * A cancel sets both views where a finished run would leave them.
	 */
	public void onAnimationCancel(Animator animator)
	{
		activity.courseMapWrapper.setTranslationY(0.0F);
		activity.frameLayoutSosSent.setTranslationY(activity.frameLayoutSosSent.getHeight());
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
