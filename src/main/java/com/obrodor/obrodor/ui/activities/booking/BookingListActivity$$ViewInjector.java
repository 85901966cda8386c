/*
 * Binds three views from a layout to the fields of a BookingListActivity, and unbinds them. inject
 * finds each view by its id in source, casts it to the field's type and assigns it to the target.
 * reset sets the same three fields back to null.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.obrodor.obrodor.R;

public class BookingListActivity$$ViewInjector<T extends com.obrodor.obrodor.ui.activities.booking.BookingListActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without one of these ids fails here. The quoted field
    // name is the label for that failure.
    view = finder.findRequiredView(source, R.id.viewPagerBookings, "field 'viewPagerBookings'");
    target.viewPagerBookings = finder.castView(view, R.id.viewPagerBookings, "field 'viewPagerBookings'");
    view = finder.findRequiredView(source, R.id.toolbarBookings, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbarBookings, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tabLayoutBookingTypes, "field 'tabLayoutTypes'");
    target.tabLayoutTypes = finder.castView(view, R.id.tabLayoutBookingTypes, "field 'tabLayoutTypes'");
  }

  /**
   * This clears exactly the fields that inject sets, so the target keeps no views after reset.
   */
  @Override public void reset(T target) {
    target.viewPagerBookings = null;
    target.toolbar = null;
    target.tabLayoutTypes = null;
  }
}
