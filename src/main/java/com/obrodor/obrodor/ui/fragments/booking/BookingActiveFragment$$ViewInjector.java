/*
 * Binds BookingActiveFragment's loading overlay and active-bookings list to views of the given
 * source by id, failing if either is missing; reset clears both fields.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import android.view.View;

import butterknife.ButterKnife;

import com.obrodor.obrodor.R;

public class BookingActiveFragment$$ViewInjector<T extends com.obrodor.obrodor.ui.fragments.booking.BookingActiveFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.relativeLayoutLoading, "field 'relativeLayoutLoading'");
    target.relativeLayoutLoading = finder.castView(view, R.id.relativeLayoutLoading, "field 'relativeLayoutLoading'");
            // This list id belongs to the active tab, while the loading id is the same one the
            // completed fragment binds.
            view = finder.findRequiredView(source, R.id.recylerViewBookingListActive, "field 'recyclerViewBookingsActive'");
    target.recyclerViewBookingsActive = finder.castView(view, R.id.recylerViewBookingListActive, "field 'recyclerViewBookingsActive'");
      }

  @Override public void reset(T target) {
    target.relativeLayoutLoading = null;
    target.recyclerViewBookingsActive = null;
  }
}
