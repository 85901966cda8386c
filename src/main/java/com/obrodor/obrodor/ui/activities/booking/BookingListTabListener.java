package com.obrodor.obrodor.ui.activities.booking;

import android.support.design.widget.TabLayout;

/**
 * Defines a tablayout listener for the booking list view
 */
class BookingListTabListener implements TabLayout.OnTabSelectedListener {

    final BookingListActivity activity;

    BookingListTabListener(final BookingListActivity activity) {
        this.activity = activity;
    }

    /**
     * Moves the pager to the position of the selected tab. The other two callbacks need no action.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.viewPagerBookings.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
