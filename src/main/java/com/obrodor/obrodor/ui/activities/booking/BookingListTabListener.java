/*
 * Binds to the activity's viewPagerBookings at construction, so that field must already be set
 * when this listener is created.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.support.design.widget.TabLayout;

/**
 * Defines a tablayout listener for the booking list view: the selected tab moves the pager to its
 * position.
 */
class BookingListTabListener extends TabLayout.ViewPagerOnTabSelectedListener {

    BookingListTabListener(final BookingListActivity activity) {
        super(activity.viewPagerBookings);
    }
}
