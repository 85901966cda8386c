/*
 * Binds each annotated view field of the booking form screen to its view and later unbinds them.
 * inject looks up every layout id with findRequiredView, which in ButterKnife throws if the view
 * is absent. It then casts the view to the field's type with castView, which throws with the
 * quoted field description if the type does not match. reset sets the same fields back to null.
 * inject must run after the layout is in place, and the fields named in both methods must match
 * the @InjectView annotations on the activity.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.view.View;

import butterknife.ButterKnife;

import com.obrodor.obrodor.R;

/**
 * T is the activity or a subclass of it; being in the same package lets this class write the
 * activity's package-private fields directly.
 */
public class BookingMakeActivity$$ViewInjector<T extends BookingMakeActivity> implements ButterKnife.Injector<T> {
  /**
   * source is where views are looked up; ButterKnife.inject(this) on an activity passes the
   * activity as both target and source. The local view is reused by each find-then-cast pair, and
   * each pair passes the same id and description so that a failure message names the field it was
   * filling.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbarMakeBooking, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbarMakeBooking, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.scrollViewBookingMake, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollViewBookingMake, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.linearLayoutButtonContainer, "field 'linearLayoutButtonContainer'");
    target.linearLayoutButtonContainer = finder.castView(view, R.id.linearLayoutButtonContainer, "field 'linearLayoutButtonContainer'");
    view = finder.findRequiredView(source, R.id.relativeLayoutLoading, "field 'relativeLayoutLoading'");
    target.relativeLayoutLoading = finder.castView(view, R.id.relativeLayoutLoading, "field 'relativeLayoutLoading'");
    view = finder.findRequiredView(source, R.id.editTextMakeBookingCountryCode, "field 'editTextCountryCode'");
    target.editTextCountryCode = finder.castView(view, R.id.editTextMakeBookingCountryCode, "field 'editTextCountryCode'");
    view = finder.findRequiredView(source, R.id.editTextMakeBookingDateTime, "field 'editTextDateTime'");
    target.editTextDateTime = finder.castView(view, R.id.editTextMakeBookingDateTime, "field 'editTextDateTime'");
    view = finder.findRequiredView(source, R.id.editTextMakeBookingClientName, "field 'editTextClientName'");
    target.editTextClientName = finder.castView(view, R.id.editTextMakeBookingClientName, "field 'editTextClientName'");
    view = finder.findRequiredView(source, R.id.editTextMakeBookingTelephone, "field 'editTextTelephone'");
    target.editTextTelephone = finder.castView(view, R.id.editTextMakeBookingTelephone, "field 'editTextTelephone'");
    view = finder.findRequiredView(source, R.id.vehicleTypeViewMakeBooking, "field 'vehicleTypeView'");
    target.vehicleTypeView = finder.castView(view, R.id.vehicleTypeViewMakeBooking, "field 'vehicleTypeView'");
    view = finder.findRequiredView(source, R.id.switchMakeBookingSponsored, "field 'switchCompatSponsored'");
    target.switchCompatSponsored = finder.castView(view, R.id.switchMakeBookingSponsored, "field 'switchCompatSponsored'");
    view = finder.findRequiredView(source, R.id.autCompleteMakeBookingPickupAddress, "field 'autoCompleteTextViewPickup'");
    target.autoCompleteTextViewPickup = finder.castView(view, R.id.autCompleteMakeBookingPickupAddress, "field 'autoCompleteTextViewPickup'");
    view = finder.findRequiredView(source, R.id.autCompleteMakeBookingDestinationAddress, "field 'autoCompleteTextViewDestination'");
    target.autoCompleteTextViewDestination = finder.castView(view, R.id.autCompleteMakeBookingDestinationAddress, "field 'autoCompleteTextViewDestination'");
    view = finder.findRequiredView(source, R.id.editTextMakeBookingAnnotation, "field 'editTextAnnotation'");
    target.editTextAnnotation = finder.castView(view, R.id.editTextMakeBookingAnnotation, "field 'editTextAnnotation'");
    view = finder.findRequiredView(source, R.id.buttonMakeBooking, "field 'buttonMakeBooking'");
    target.buttonMakeBooking = finder.castView(view, R.id.buttonMakeBooking, "field 'buttonMakeBooking'");
    view = finder.findRequiredView(source, R.id.textViewMakeBookingErrorClientName, "field 'textViewErrorClientName'");
    target.textViewErrorClientName = finder.castView(view, R.id.textViewMakeBookingErrorClientName, "field 'textViewErrorClientName'");
    view = finder.findRequiredView(source, R.id.textViewMakeBookingErrorTelephone, "field 'textViewErrorTelephone'");
    target.textViewErrorTelephone = finder.castView(view, R.id.textViewMakeBookingErrorTelephone, "field 'textViewErrorTelephone'");
    view = finder.findRequiredView(source, R.id.textViewMakeBookingErrorDateTime, "field 'textViewErrorDateTime'");
    target.textViewErrorDateTime = finder.castView(view, R.id.textViewMakeBookingErrorDateTime, "field 'textViewErrorDateTime'");
    view = finder.findRequiredView(source, R.id.textViewMakeBookingErrorPickupAddress, "field 'textViewErrorPickup'");
    target.textViewErrorPickup = finder.castView(view, R.id.textViewMakeBookingErrorPickupAddress, "field 'textViewErrorPickup'");
    view = finder.findRequiredView(source, R.id.textViewMakeBookingErrorDestinationAddress, "field 'textViewErrorDestination'");
    target.textViewErrorDestination = finder.castView(view, R.id.textViewMakeBookingErrorDestinationAddress, "field 'textViewErrorDestination'");
    view = finder.findRequiredView(source, R.id.textViewMakeBookingErrorAnnotation, "field 'textViewErrorAnnotation'");
    target.textViewErrorAnnotation = finder.castView(view, R.id.textViewMakeBookingErrorAnnotation, "field 'textViewErrorAnnotation'");
    // android.R.id.content is the platform's root content frame. The field is a plain View, so no
    // cast is needed and the found view is assigned as is; the activity anchors its Snackbar to
    // it.
    view = finder.findRequiredView(source, android.R.id.content, "field 'viewContent'");
    target.viewContent = view;
  }

  /**
   * Clears every field that inject set so the target no longer holds its views; any later method
   * call on one of these fields in the activity would throw a NullPointerException until inject
   * runs again.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.scrollView = null;
    target.linearLayoutButtonContainer = null;
    target.relativeLayoutLoading = null;
    target.editTextCountryCode = null;
    target.editTextDateTime = null;
    target.editTextClientName = null;
    target.editTextTelephone = null;
    target.vehicleTypeView = null;
    target.switchCompatSponsored = null;
    target.autoCompleteTextViewPickup = null;
    target.autoCompleteTextViewDestination = null;
    target.editTextAnnotation = null;
    target.buttonMakeBooking = null;
    target.textViewErrorClientName = null;
    target.textViewErrorTelephone = null;
    target.textViewErrorDateTime = null;
    target.textViewErrorPickup = null;
    target.textViewErrorDestination = null;
    target.textViewErrorAnnotation = null;
    target.viewContent = null;
  }
}
