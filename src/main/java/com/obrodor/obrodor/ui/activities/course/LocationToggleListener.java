/*
 * Click handler that flips whether the map follows the user, swaps the location button icon to
 * match and refocuses the map.
 */
package com.obrodor.obrodor.ui.activities.course;

import android.view.View;

import com.obrodor.obrodor.R;

class LocationToggleListener
implements View.OnClickListener {
    final CourseActivity activity;

    LocationToggleListener(CourseActivity courseActivity) {
        this.activity = courseActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.focusOnUser = !this.activity.focusOnUser;
        // The active icon shows while following, the inactive one otherwise.
        this.activity.myLocation.setImageResource(this.activity.focusOnUser ? R.drawable.icon_map_location_actif : R.drawable.icon_map_location_inactif);
        this.activity.updateMapFocus();
    }
}
