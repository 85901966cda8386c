/*
 * Binds the seven views of a booking list row onto a BookingListAdapter.ViewHolder and clears them
 * all on reset. Six are looked up and cast to the holder's field types, while the separator is
 * taken as a plain View with no cast. Every lookup is required, so a row layout missing any of
 * these ids fails during inject with the named field in the message, rather than leaving a null
 * field.
 */
package com.obrodor.obrodor.ui.adapters;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.obrodor.obrodor.R;

public class BookingListAdapter$ViewHolder$$ViewInjector<T extends BookingListAdapter.ViewHolder>
        implements Injector<T> {

    @Override
    public void inject(final Finder finder, final T target, Object source) {
        target.textViewDate = finder.castView(finder.findRequiredView(source, R.id.textViewItemBookingDate, "field 'textViewDate'"), R.id.textViewItemBookingDate, "field 'textViewDate'");
        target.textViewDestination = finder.castView(finder.findRequiredView(source, R.id.textViewItemBookingDestination, "field 'textViewDestination'"), R.id.textViewItemBookingDestination, "field 'textViewDestination'");
        target.textViewOrigin = finder.castView(finder.findRequiredView(source, R.id.textViewItemBookingOrigin, "field 'textViewOrigin'"), R.id.textViewItemBookingOrigin, "field 'textViewOrigin'");
        target.textViewUsers = finder.castView(finder.findRequiredView(source, R.id.textViewItemBookingTotalUsers, "field 'textViewUsers'"), R.id.textViewItemBookingTotalUsers, "field 'textViewUsers'");
        target.textViewCancelled = finder.castView(finder.findRequiredView(source, R.id.textViewItemBookingCancelled, "field 'textViewCancelled'"), R.id.textViewItemBookingCancelled, "field 'textViewCancelled'");
        target.buttonRate = finder.castView(finder.findRequiredView(source, R.id.buttonListItemBookingRate, "field 'buttonRate'"), R.id.buttonListItemBookingRate, "field 'buttonRate'");
        // Because this lookup is required, viewSep is non-null after a successful inject, even
        // though the adapter still null-checks it.
        target.viewSep = finder.findRequiredView(source, R.id.viewItemBookingSep, "field 'viewSep'");
    }

    @Override
    public void reset(T target) {
        target.textViewDate = null;
        target.textViewDestination = null;
        target.textViewOrigin = null;
        target.textViewUsers = null;
        target.textViewCancelled = null;
        target.buttonRate = null;
        target.viewSep = null;
    }
}
