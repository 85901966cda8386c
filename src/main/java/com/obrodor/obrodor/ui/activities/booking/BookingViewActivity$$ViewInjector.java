/*
 * Binds each view field of a BookingViewActivity to its view in the activity's layout, and later
 * clears those fields. inject looks up every id in source through ButterKnife's Finder, which
 * fails with the quoted field description if the view is absent, and then casts the view to the
 * field's declared type. reset sets the same fields back to null. The activity reaches this class
 * through ButterKnife.inject(this) in onCreate, after setContentView, so the layout must already
 * be in place when inject runs.
 */
package com.obrodor.obrodor.ui.activities.booking;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.obrodor.obrodor.R;

/**
 * Generic in T, so the same injector serves BookingViewActivity and any subclass of it. Because it
 * assigns the fields directly, every bound field in the activity must stay non-private.
 */
public class BookingViewActivity$$ViewInjector<T extends BookingViewActivity> implements Injector<T> {
    /**
     * source is the object the Finder searches, here the activity itself. Each statement does one
     * lookup and one cast. A missing id or a view of the wrong type stops injection at that field,
     * and the message names the field.
     */
    @Override public void inject(Finder finder, T target, Object source) {
        // The toolbar must be bound before the activity calls setSupportActionBar in
        // injectAndSetUpToolbar, which runs right after injection.
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbarBookingView, "field 'toolbar'"), R.id.toolbarBookingView, "field 'toolbar'");
        target.linearLayoutContainerAuthor = finder.castView((View) finder.findRequiredView(source, R.id.linearLayoutBookingViewProposedAuthor, "field 'linearLayoutContainerAuthor'"), R.id.linearLayoutBookingViewProposedAuthor, "field 'linearLayoutContainerAuthor'");
        target.linearLayoutContainerDriver = finder.castView((View) finder.findRequiredView(source, R.id.linearLayoutBookingViewProposedDriver, "field 'linearLayoutContainerDriver'"), R.id.linearLayoutBookingViewProposedDriver, "field 'linearLayoutContainerDriver'");
        target.linearLayoutContainerProposing = finder.castView((View) finder.findRequiredView(source, R.id.linearLayoutBookingViewProposing, "field 'linearLayoutContainerProposing'"), R.id.linearLayoutBookingViewProposing, "field 'linearLayoutContainerProposing'");
        // scrollView and relativeLayoutLoading are the pair that showLoading swaps between content
        // and the loading overlay.
        target.scrollView = finder.castView((View) finder.findRequiredView(source, R.id.scrollViewBookingView, "field 'scrollView'"), R.id.scrollViewBookingView, "field 'scrollView'");
        target.relativeLayoutLoading = finder.castView((View) finder.findRequiredView(source, R.id.relativeLayoutLoading, "field 'relativeLayoutLoading'"), R.id.relativeLayoutLoading, "field 'relativeLayoutLoading'");
        // The author and driver text and image views fill the panels that showAuthorPanel and
        // showDriverPanel make visible.
        target.textViewProposedAuthor = finder.castView((View) finder.findRequiredView(source, R.id.textViewBookingViewProposedAuthor, "field 'textViewProposedAuthor'"), R.id.textViewBookingViewProposedAuthor, "field 'textViewProposedAuthor'");
        target.imageViewProposedAuthor = finder.castView((View) finder.findRequiredView(source, R.id.imageViewBookingViewProposedAuthor, "field 'imageViewProposedAuthor'"), R.id.imageViewBookingViewProposedAuthor, "field 'imageViewProposedAuthor'");
        target.textViewAcceptedDriver = finder.castView((View) finder.findRequiredView(source, R.id.textViewBookingViewProposedDriver, "field 'textViewAcceptedDriver'"), R.id.textViewBookingViewProposedDriver, "field 'textViewAcceptedDriver'");
        target.imageViewAcceptedDriver = finder.castView((View) finder.findRequiredView(source, R.id.imageViewBookingViewProposedDriver, "field 'imageViewAcceptedDriver'"), R.id.imageViewBookingViewProposedDriver, "field 'imageViewAcceptedDriver'");
        target.textViewName = finder.castView((View) finder.findRequiredView(source, R.id.textViewBookingViewName, "field 'textViewName'"), R.id.textViewBookingViewName, "field 'textViewName'");
        target.textViewTelephone = finder.castView((View) finder.findRequiredView(source, R.id.textViewBookingViewTelephone, "field 'textViewTelephone'"), R.id.textViewBookingViewTelephone, "field 'textViewTelephone'");
        target.linearLayoutClientDetails = finder.castView((View) finder.findRequiredView(source, R.id.linearLayoutBookingViewClientDetails, "field 'linearLayoutClientDetails'"), R.id.linearLayoutBookingViewClientDetails, "field 'linearLayoutClientDetails'");
        target.textViewDate = finder.castView((View) finder.findRequiredView(source, R.id.textViewBookingViewDate, "field 'textViewDate'"), R.id.textViewBookingViewDate, "field 'textViewDate'");
        target.textViewMonth = finder.castView((View) finder.findRequiredView(source, R.id.textViewBookingViewMonth, "field 'textViewMonth'"), R.id.textViewBookingViewMonth, "field 'textViewMonth'");
        target.textViewHour = finder.castView((View) finder.findRequiredView(source, R.id.textViewBookingViewHour, "field 'textViewHour'"), R.id.textViewBookingViewHour, "field 'textViewHour'");
        target.textViewTimeDay = finder.castView((View) finder.findRequiredView(source, R.id.textViewBookingViewTimeOfTheDay, "field 'textViewTimeDay'"), R.id.textViewBookingViewTimeOfTheDay, "field 'textViewTimeDay'");
        // The field imageViewVehicleType is bound to the id textViewBookingViewType and cast to
        // ImageView. The layout element with that id must therefore be an ImageView, or castView
        // fails here.
        target.imageViewVehicleType = finder.castView((View) finder.findRequiredView(source, R.id.textViewBookingViewType, "field 'imageViewVehicleType'"), R.id.textViewBookingViewType, "field 'imageViewVehicleType'");
        target.textViewVehicleType = finder.castView((View) finder.findRequiredView(source, R.id.textViewBookingViewVehicleType, "field 'textViewVehicleType'"), R.id.textViewBookingViewVehicleType, "field 'textViewVehicleType'");
        target.textViewSponsored = finder.castView((View) finder.findRequiredView(source, R.id.textBookingViewSponsored, "field 'textViewSponsored'"), R.id.textBookingViewSponsored, "field 'textViewSponsored'");
        target.textViewPickupAddress = finder.castView((View) finder.findRequiredView(source, R.id.textViewBookingViewPickupAddress, "field 'textViewPickupAddress'"), R.id.textViewBookingViewPickupAddress, "field 'textViewPickupAddress'");
        target.textViewDestinationAddress = finder.castView((View) finder.findRequiredView(source, R.id.textViewBookingViewDestinationAddress, "field 'textViewDestinationAddress'"), R.id.textViewBookingViewDestinationAddress, "field 'textViewDestinationAddress'");
        target.textViewAnnotation = finder.castView((View) finder.findRequiredView(source, R.id.textViewBookingViewAnnotation, "field 'textViewAnnotation'"), R.id.textViewBookingViewAnnotation, "field 'textViewAnnotation'");
        // The share, take-over and no-one-here buttons get their click listeners later, in
        // showBooking and enableProximityButtons, not here.
        target.buttonShare = finder.castView((View) finder.findRequiredView(source, R.id.buttonBookingViewShare, "field 'buttonShare'"), R.id.buttonBookingViewShare, "field 'buttonShare'");
        target.buttonTakeOver = finder.castView((View) finder.findRequiredView(source, R.id.buttonBookingViewTakeOver, "field 'buttonTakeOver'"), R.id.buttonBookingViewTakeOver, "field 'buttonTakeOver'");
        target.buttonNoOneHere = finder.castView((View) finder.findRequiredView(source, R.id.buttonBookingViewNoOneHere, "field 'buttonNoOneHere'"), R.id.buttonBookingViewNoOneHere, "field 'buttonNoOneHere'");
    }

    /**
     * Clears every field that inject assigns, in the same order. After this call, any code that
     * touches these fields sees null, so the call belongs only at a point where the views are no
     * longer used.
     */
    @Override public void reset(T target) {
        target.toolbar = null;
        target.linearLayoutContainerAuthor = null;
        target.linearLayoutContainerDriver = null;
        target.linearLayoutContainerProposing = null;
        target.scrollView = null;
        target.relativeLayoutLoading = null;
        target.textViewProposedAuthor = null;
        target.imageViewProposedAuthor = null;
        target.textViewAcceptedDriver = null;
        target.imageViewAcceptedDriver = null;
        target.textViewName = null;
        target.textViewTelephone = null;
        target.linearLayoutClientDetails = null;
        target.textViewDate = null;
        target.textViewMonth = null;
        target.textViewHour = null;
        target.textViewTimeDay = null;
        target.imageViewVehicleType = null;
        target.textViewVehicleType = null;
        target.textViewSponsored = null;
        target.textViewPickupAddress = null;
        target.textViewDestinationAddress = null;
        target.textViewAnnotation = null;
        target.buttonShare = null;
        target.buttonTakeOver = null;
        target.buttonNoOneHere = null;
    }
}
