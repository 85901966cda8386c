/*
 * Binds the upcoming-booking notification dialog's seven view fields to views in its inflated
 * layout and clears them again. inject finds each view by resource ID, casts it to the field's
 * type and assigns it; reset nulls the same seven fields. Both lists have to change together when
 * the fragment gains or loses a view.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.obrodor.obrodor.R;

public class BookingUpcomingNotificationDialogFragment$$ViewInjector<T extends BookingUpcomingNotificationDialogFragment>
    implements ButterKnife.Injector<T> {
  /**
   * Each lookup throws if its ID is missing from source, naming the field from the quoted
   * description; the layout must therefore hold all seven views.
   */
  @Override public void inject(final Finder finder, T target, Object source) {
    target.linearLayoutContainer = finder.castView(finder.findRequiredView(source, R.id.linearLayoutBookingPopupContainer, "field 'linearLayoutContainer'"), R.id.linearLayoutBookingPopupContainer, "field 'linearLayoutContainer'");
    target.imageViewCalendarIcon = finder.castView(finder.findRequiredView(source, R.id.imageViewBigAssCalendarIcon, "field 'imageViewCalendarIcon'"), R.id.imageViewBigAssCalendarIcon, "field 'imageViewCalendarIcon'");
    target.buttonPink = finder.castView(finder.findRequiredView(source, R.id.buttonPopupPink, "field 'buttonPink'"), R.id.buttonPopupPink, "field 'buttonPink'");
    target.buttonGreen = finder.castView(finder.findRequiredView(source, R.id.buttonPopupGreen, "field 'buttonGreen'"), R.id.buttonPopupGreen, "field 'buttonGreen'");
    target.textviewHeader2 = finder.castView(finder.findRequiredView(source, R.id.textViewPopupHeader2, "field 'textviewHeader2'"), R.id.textViewPopupHeader2, "field 'textviewHeader2'");
    target.textviewHeader3 = finder.castView(finder.findRequiredView(source, R.id.textViewUpcomingPopupHeader3, "field 'textviewHeader3'"), R.id.textViewUpcomingPopupHeader3, "field 'textviewHeader3'");
    target.imageProfile = finder.castView(finder.findRequiredView(source, R.id.imageViewBookingPopupProfile, "field 'imageProfile'"), R.id.imageViewBookingPopupProfile, "field 'imageProfile'");
  }

  /**
   * Once reset, the fragment's view fields stay null until inject runs again.
   */
  @Override public void reset(T target) {
    target.linearLayoutContainer = null;
    target.imageViewCalendarIcon = null;
    target.buttonPink = null;
    target.buttonGreen = null;
    target.textviewHeader2 = null;
    target.textviewHeader3 = null;
    target.imageProfile = null;
  }
}
