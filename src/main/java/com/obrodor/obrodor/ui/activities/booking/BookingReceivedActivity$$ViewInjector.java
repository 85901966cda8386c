/*
 * ButterKnife injector for BookingReceivedActivity, used in pairs: inject looks up twelve views by
 * id in the source through the finder and casts each to its field's type, and reset sets the same
 * twelve fields back to null. Every lookup is required, so a layout without one of these ids makes
 * inject fail with that field named in the message, and fields assigned before the failure stay
 * set.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.view.View;

import butterknife.ButterKnife;

import com.obrodor.obrodor.R;

/**
 * Binds each annotated field of BookingReceivedActivity to its view in the inflated layout.
 */
public class BookingReceivedActivity$$ViewInjector<T extends BookingReceivedActivity> implements ButterKnife.Injector<T> {
  /**
   * Target and source can differ: views are searched in source and the fields are written on
   * target, and the finder decides how source is searched, for example as an activity or as a
   * view.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the found view from the find call to
    // the cast.
    View view;
    view = finder.findRequiredView(source, R.id.toolbarBookingReceived, "field 'toolbar'");
    // castView converts to the field's declared type, here Toolbar; a view of another class under
    // this id fails at this step, with the field name in the message.
    target.toolbar = finder.castView(view, R.id.toolbarBookingReceived, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.scrollViewBookingReceived, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollViewBookingReceived, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.relativeLayoutLoading, "field 'relativeLayoutLoading'");
    target.relativeLayoutLoading = finder.castView(view, R.id.relativeLayoutLoading, "field 'relativeLayoutLoading'");
    view = finder.findRequiredView(source, R.id.imageViewBookingReceivedAuthor, "field 'imageViewAuthor'");
    target.imageViewAuthor = finder.castView(view, R.id.imageViewBookingReceivedAuthor, "field 'imageViewAuthor'");
    view = finder.findRequiredView(source, R.id.textViewBookingReceivedAuthor, "field 'textViewAuthor'");
    target.textViewAuthor = finder.castView(view, R.id.textViewBookingReceivedAuthor, "field 'textViewAuthor'");
    view = finder.findRequiredView(source, R.id.textViewBookingReceivedTime, "field 'textViewTime'");
    target.textViewTime = finder.castView(view, R.id.textViewBookingReceivedTime, "field 'textViewTime'");
    view = finder.findRequiredView(source, R.id.textViewBookingReceivedPickupAddress, "field 'textViewPickupAddress'");
    target.textViewPickupAddress = finder.castView(view, R.id.textViewBookingReceivedPickupAddress, "field 'textViewPickupAddress'");
    view = finder.findRequiredView(source, R.id.textViewBookingReceivedDestinationAddress, "field 'textViewDestinationAddress'");
    target.textViewDestinationAddress = finder.castView(view, R.id.textViewBookingReceivedDestinationAddress, "field 'textViewDestinationAddress'");
    view = finder.findRequiredView(source, R.id.linearLayoutBookingReceivedAccept, "field 'linearLayoutAccept'");
    target.linearLayoutAccept = finder.castView(view, R.id.linearLayoutBookingReceivedAccept, "field 'linearLayoutAccept'");
    view = finder.findRequiredView(source, R.id.textViewBookingReceivedAccept, "field 'textViewAccept'");
    target.textViewAccept = finder.castView(view, R.id.textViewBookingReceivedAccept, "field 'textViewAccept'");
    view = finder.findRequiredView(source, R.id.textViewBookingReceivedSeconds, "field 'textViewSeconds'");
    target.textViewSeconds = finder.castView(view, R.id.textViewBookingReceivedSeconds, "field 'textViewSeconds'");
    view = finder.findRequiredView(source, R.id.buttonBookingReceivedDecline, "field 'buttonDecline'");
    target.buttonDecline = finder.castView(view, R.id.buttonBookingReceivedDecline, "field 'buttonDecline'");
  }

  /**
   * Must clear exactly the fields that inject sets; a field added to inject but not here would
   * still hold its view after reset.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.scrollView = null;
    target.relativeLayoutLoading = null;
    target.imageViewAuthor = null;
    target.textViewAuthor = null;
    target.textViewTime = null;
    target.textViewPickupAddress = null;
    target.textViewDestinationAddress = null;
    target.linearLayoutAccept = null;
    target.textViewAccept = null;
    target.textViewSeconds = null;
    target.buttonDecline = null;
  }
}
