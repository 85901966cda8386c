/*
 * Puts the layout back when the add-marker panel animation stops. On cancel, the map wrapper
 * returns to zero offset and the panel is pushed down by its own height. On both cancel and end,
 * the add-marker button is shown again.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.animation.Animator;

class AddMarkerAnimatorListener
	implements Animator.AnimatorListener
{

	AddMarkerAnimatorListener(CourseActivity courseactivity)
	{
		activity = courseactivity;
	}

	public void onAnimationCancel(Animator animator)
	{
		activity.courseMapWrapper.setTranslationY(0.0F);
		activity.frameLayoutAddMarker.setTranslationY(activity.frameLayoutAddMarker.getHeight());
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
