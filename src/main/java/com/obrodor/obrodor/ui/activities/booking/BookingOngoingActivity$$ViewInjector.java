/*
 * Binds the ongoing-booking layout's views onto the fields of a BookingOngoingActivity and clears
 * them again. inject looks up each view by its resource id in the given source and casts it to the
 * field's type. reset nulls the same six fields, so both methods must stay in step with the
 * activity's @InjectView fields.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.view.View;

import butterknife.ButterKnife;

import com.obrodor.obrodor.R;

public class BookingOngoingActivity$$ViewInjector<T extends BookingOngoingActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the id is absent from the source,
    // so any layout used with this activity must contain all six ids.
    view = finder.findRequiredView(source, R.id.toolbarOngoingBooking, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbarOngoingBooking, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.scrollViewBookingOnGoingView, "field 'scrollContainer'");
    target.scrollContainer = finder.castView(view, R.id.scrollViewBookingOnGoingView, "field 'scrollContainer'");
    view = finder.findRequiredView(source, R.id.relativeLayoutLoading, "field 'relativeLayoutLoading'");
    target.relativeLayoutLoading = finder.castView(view, R.id.relativeLayoutLoading, "field 'relativeLayoutLoading'");
    view = finder.findRequiredView(source, R.id.textViewViewBookingOnGoingDestination, "field 'textViewDestination'");
    target.textViewDestination = finder.castView(view, R.id.textViewViewBookingOnGoingDestination, "field 'textViewDestination'");
    view = finder.findRequiredView(source, R.id.textViewViewBookingOnGoingPickupAddress, "field 'textViewPickup'");
    target.textViewPickup = finder.castView(view, R.id.textViewViewBookingOnGoingPickupAddress, "field 'textViewPickup'");
    view = finder.findRequiredView(source, R.id.buttonBookingOngoingDropOff, "field 'buttonDropOff'");
    target.buttonDropOff = finder.castView(view, R.id.buttonBookingOngoingDropOff, "field 'buttonDropOff'");
  }

  @Override public void reset(T target) {
    target.toolbar = null;
    target.scrollContainer = null;
    target.relativeLayoutLoading = null;
    target.textViewDestination = null;
    target.textViewPickup = null;
    target.buttonDropOff = null;
  }
}
