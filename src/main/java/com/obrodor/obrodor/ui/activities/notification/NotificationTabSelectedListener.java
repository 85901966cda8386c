/*
 * Keeps the notification pager in step with the tab layout: selecting a tab sets the activity's
 * pager to that tab's index, while unselect and reselect do nothing.
 */
package com.obrodor.obrodor.ui.activities.notification;

import android.support.design.widget.TabLayout;

/**
 * Defines a tablayout listener for the notification list view
 */
class NotificationTabSelectedListener implements TabLayout.OnTabSelectedListener {

    final NotificationListActivity activity;

    NotificationTabSelectedListener(final NotificationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.viewPagerNotifications.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
