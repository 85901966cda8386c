package com.obrodor.obrodor.ui.activities.notification;

import android.support.design.widget.bl;
import android.support.design.widget.bp;

/**
 * Defines a tablayout listener for the notification list view
 */
class NotificationTabSelectedListener implements bl {

    final NotificationListActivity activity;

    NotificationTabSelectedListener(final NotificationListActivity activity) {
        this.activity = activity;
    }

    /**
     * Moves the pager to the position of the selected tab. The other two callbacks need no action.
     */
    @Override
    public void a(bp tab) {
        activity.viewPagerNotifications.setCurrentItem(tab.c());
    }

    @Override
    public void b(bp tab) {
    }

    @Override
    public void c(bp tab) {
    }
}
