/*
 * Binds the eleven views of the booking-rating layout onto the fields of a BookingRateActivity and
 * clears them again. inject finds each view by resource id in the source and casts it to the
 * field's declared type. reset sets the same eleven fields to null, so any field added to or
 * removed from the activity's @InjectView list has to be mirrored in both methods.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.view.View;

import butterknife.ButterKnife;

import com.obrodor.obrodor.R;

public class BookingRateActivity$$ViewInjector<T extends BookingRateActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws an exception naming the field if the id is missing from the source, so an
    // incomplete layout fails at inject time rather than with a later null dereference.
    view = finder.findRequiredView(source, R.id.scrollViewBookingRate, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollViewBookingRate, "field 'scrollView'");
    // The loading overlay id is not specific to this screen; the same id is bound by
    // BookingOngoingActivity's injector.
    view = finder.findRequiredView(source, R.id.relativeLayoutLoading, "field 'relativeLayoutLoading'");
    target.relativeLayoutLoading = finder.castView(view, R.id.relativeLayoutLoading, "field 'relativeLayoutLoading'");
    view = finder.findRequiredView(source, R.id.toolbarBookingRate, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbarBookingRate, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.textViewBookingRateHeader1, "field 'textViewHeader1'");
    target.textViewHeader1 = finder.castView(view, R.id.textViewBookingRateHeader1, "field 'textViewHeader1'");
    view = finder.findRequiredView(source, R.id.imageViewBookingRateProfile, "field 'imageViewProfile'");
    target.imageViewProfile = finder.castView(view, R.id.imageViewBookingRateProfile, "field 'imageViewProfile'");
    view = finder.findRequiredView(source, R.id.textViewBookingRateName, "field 'textViewName'");
    target.textViewName = finder.castView(view, R.id.textViewBookingRateName, "field 'textViewName'");
    view = finder.findRequiredView(source, R.id.buttonBookingRateGood, "field 'buttonGood'");
    target.buttonGood = finder.castView(view, R.id.buttonBookingRateGood, "field 'buttonGood'");
    view = finder.findRequiredView(source, R.id.buttonBookingRateBad, "field 'buttonBad'");
    target.buttonBad = finder.castView(view, R.id.buttonBookingRateBad, "field 'buttonBad'");
    // The field name buttonIgnore differs from its id name; the message passed here uses the field
    // name, and that name is what appears in a lookup failure.
    view = finder.findRequiredView(source, R.id.buttonBookingRateFuckIt, "field 'buttonIgnore'");
    target.buttonIgnore = finder.castView(view, R.id.buttonBookingRateFuckIt, "field 'buttonIgnore'");
    view = finder.findRequiredView(source, R.id.editTextBookingRateAnnotation, "field 'editTextAnnotation'");
    target.editTextAnnotation = finder.castView(view, R.id.editTextBookingRateAnnotation, "field 'editTextAnnotation'");
    view = finder.findRequiredView(source, R.id.textViewBookingRateErrorAnnotation, "field 'textViewErrorAnnotation'");
    target.textViewErrorAnnotation = finder.castView(view, R.id.textViewBookingRateErrorAnnotation, "field 'textViewErrorAnnotation'");
  }

  /**
   * Nulls the references so that the target no longer holds the views after reset; nothing else in
   * the target is changed.
   */
  @Override public void reset(T target) {
    target.scrollView = null;
    target.relativeLayoutLoading = null;
    target.toolbar = null;
    target.textViewHeader1 = null;
    target.imageViewProfile = null;
    target.textViewName = null;
    target.buttonGood = null;
    target.buttonBad = null;
    target.buttonIgnore = null;
    target.editTextAnnotation = null;
    target.textViewErrorAnnotation = null;
  }
}
