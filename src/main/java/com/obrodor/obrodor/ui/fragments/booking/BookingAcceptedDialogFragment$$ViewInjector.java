/*
 * Binds the views of a BookingAcceptedDialogFragment. For each of its eight view fields, inject
 * finds the view with the matching resource id in source and casts it into that field. The reset
 * method sets all eight back to null.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import android.view.View;

import butterknife.ButterKnife;

import com.obrodor.obrodor.R;

public class BookingAcceptedDialogFragment$$ViewInjector<T extends com.obrodor.obrodor.ui.fragments.booking.BookingAcceptedDialogFragment> implements ButterKnife.Injector<T> {
  /**
   * Reached through ButterKnife.inject with the dialog's inflated root view as source. Each pair
   * of calls looks up one id, failing with the quoted field description if that id is absent from
   * the layout. It then casts the view to the field's declared type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linearLayoutBookingAcceptedContainer, "field 'linearLayoutContainer'");
    target.linearLayoutContainer = finder.castView(view, R.id.linearLayoutBookingAcceptedContainer, "field 'linearLayoutContainer'");
            // Ids and field names differ, e.g. buttonPopupOk feeds buttonOk, so renaming a layout
            // id means changing both the constant here and the annotation in the fragment.
            view = finder.findRequiredView(source, R.id.imageViewBigAssCalendarIcon, "field 'imageViewCalendarIcon'");
    target.imageViewCalendarIcon = finder.castView(view, R.id.imageViewBigAssCalendarIcon, "field 'imageViewCalendarIcon'");
            view = finder.findRequiredView(source, R.id.buttonPopupDetails, "field 'buttonDetails'");
    target.buttonDetails = finder.castView(view, R.id.buttonPopupDetails, "field 'buttonDetails'");
            view = finder.findRequiredView(source, R.id.buttonPopupOk, "field 'buttonOk'");
    target.buttonOk = finder.castView(view, R.id.buttonPopupOk, "field 'buttonOk'");
            view = finder.findRequiredView(source, R.id.textViewPopupHeader1, "field 'textviewHeader1'");
    target.textviewHeader1 = finder.castView(view, R.id.textViewPopupHeader1, "field 'textviewHeader1'");
            view = finder.findRequiredView(source, R.id.textViewPopupHeader2, "field 'textviewHeader2'");
    target.textviewHeader2 = finder.castView(view, R.id.textViewPopupHeader2, "field 'textviewHeader2'");
            view = finder.findRequiredView(source, R.id.textViewBookingAcceptedProfile, "field 'textViewUser'");
    target.textViewUser = finder.castView(view, R.id.textViewBookingAcceptedProfile, "field 'textViewUser'");
            view = finder.findRequiredView(source, R.id.imageViewBookingAcceptedProfile, "field 'imageProfile'");
    target.imageProfile = finder.castView(view, R.id.imageViewBookingAcceptedProfile, "field 'imageProfile'");
      }

  /**
   * Drops every view reference, so a target that outlives its views no longer holds them.
   */
  @Override public void reset(T target) {
    target.linearLayoutContainer = null;
    target.imageViewCalendarIcon = null;
    target.buttonDetails = null;
    target.buttonOk = null;
    target.textviewHeader1 = null;
    target.textviewHeader2 = null;
    target.textViewUser = null;
    target.imageProfile = null;
  }
}
