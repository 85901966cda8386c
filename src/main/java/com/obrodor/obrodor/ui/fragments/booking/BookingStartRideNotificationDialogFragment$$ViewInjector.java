/*
 * Binds the start-ride notification dialog's ten view fields to views in its inflated layout, and
 * clears them again. inject looks each view up by resource ID in the given source, casts it to the
 * field's type and assigns it; reset sets the same ten fields back to null. Both methods must
 * cover the same fields, so a view added to or removed from the fragment has to change both.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.obrodor.obrodor.R;

public class BookingStartRideNotificationDialogFragment$$ViewInjector<T extends BookingStartRideNotificationDialogFragment>
    implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws if an ID is absent from the source, so the layout must contain all ten
   * views; the quoted field descriptions only appear in the lookup and cast error messages.
   */
  @Override public void inject(final Finder finder, T target, Object source) {
    target.progressWheelDialog = finder.castView(finder.findRequiredView(source, R.id.progressWheelDialog, "field 'progressWheelDialog'"), R.id.progressWheelDialog, "field 'progressWheelDialog'");
    // Resource IDs need not match field names; here the ID and the field it fills are spelled
    // differently.
    target.linearLayoutButtonContainer = finder.castView(finder.findRequiredView(source, R.id.linearlayoutPopupButtonContainer, "field 'linearLayoutButtonContainer'"), R.id.linearlayoutPopupButtonContainer, "field 'linearLayoutButtonContainer'");
    target.linearLayoutContainer = finder.castView(finder.findRequiredView(source, R.id.linearLayoutBookingPopupContainer, "field 'linearLayoutContainer'"), R.id.linearLayoutBookingPopupContainer, "field 'linearLayoutContainer'");
    target.imageViewCalendarIcon = finder.castView(finder.findRequiredView(source, R.id.imageViewBigAssCalendarIcon, "field 'imageViewCalendarIcon'"), R.id.imageViewBigAssCalendarIcon, "field 'imageViewCalendarIcon'");
    target.buttonPink = finder.castView(finder.findRequiredView(source, R.id.buttonPopupPink, "field 'buttonPink'"), R.id.buttonPopupPink, "field 'buttonPink'");
    target.buttonPink2 = finder.castView(finder.findRequiredView(source, R.id.buttonPopupPink2, "field 'buttonPink2'"), R.id.buttonPopupPink2, "field 'buttonPink2'");
    target.buttonGreen = finder.castView(finder.findRequiredView(source, R.id.buttonPopupGreen, "field 'buttonGreen'"), R.id.buttonPopupGreen, "field 'buttonGreen'");
    target.textviewHeader2 = finder.castView(finder.findRequiredView(source, R.id.textViewPopupHeader2, "field 'textviewHeader2'"), R.id.textViewPopupHeader2, "field 'textviewHeader2'");
    target.imageProfile = finder.castView(finder.findRequiredView(source, R.id.imageViewBookingPopupProfile, "field 'imageProfile'"), R.id.imageViewBookingPopupProfile, "field 'imageProfile'");
    target.textViewError = finder.castView(finder.findRequiredView(source, R.id.textViewPopupError, "field 'textViewError'"), R.id.textViewPopupError, "field 'textViewError'");
  }

  /**
   * After reset the fragment holds no view references, so any code touching these fields
   * afterwards meets null.
   */
  @Override public void reset(T target) {
    target.progressWheelDialog = null;
    target.linearLayoutButtonContainer = null;
    target.linearLayoutContainer = null;
    target.imageViewCalendarIcon = null;
    target.buttonPink = null;
    target.buttonPink2 = null;
    target.buttonGreen = null;
    target.textviewHeader2 = null;
    target.imageProfile = null;
    target.textViewError = null;
  }
}
