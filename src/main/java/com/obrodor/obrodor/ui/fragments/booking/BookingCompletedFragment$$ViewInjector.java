/*
 * Binds BookingCompletedFragment's completed-bookings list and loading overlay to views of the
 * given source by id, failing when either is absent; reset nulls both so the fragment drops its
 * view references.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import android.view.View;

import butterknife.ButterKnife;

import com.obrodor.obrodor.R;

public class BookingCompletedFragment$$ViewInjector<T extends com.obrodor.obrodor.ui.fragments.booking.BookingCompletedFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Here the list is bound before the overlay, the reverse of the active tab's binder; the order
    // does not change the result.
    view = finder.findRequiredView(source, R.id.recylerViewBookingListCompleted, "field 'recyclerViewBookingsCompleted'");
    target.recyclerViewBookingsCompleted = finder.castView(view, R.id.recylerViewBookingListCompleted, "field 'recyclerViewBookingsCompleted'");
            view = finder.findRequiredView(source, R.id.relativeLayoutLoading, "field 'relativeLayoutLoading'");
    target.relativeLayoutLoading = finder.castView(view, R.id.relativeLayoutLoading, "field 'relativeLayoutLoading'");
      }

  @Override public void reset(T target) {
    target.recyclerViewBookingsCompleted = null;
    target.relativeLayoutLoading = null;
  }
}
