/*
 * Dagger members injector for BookingUpcomingNotificationDialogFragment, built like the
 * accepted-dialog injector. The DialogFragment injector runs first, then picasso is assigned. It
 * holds only its two collaborators and no per-fragment state, so one instance from create() can
 * inject many fragments.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import android.support.v4.app.DialogFragment;

import com.squareup.picasso.Picasso;

public final class BookingUpcomingNotificationDialogFragmentMembersInjector implements dagger.MembersInjector<BookingUpcomingNotificationDialogFragment> {
  private final dagger.MembersInjector<DialogFragment> parentInjector;
  private final javax.inject.Provider<Picasso> picassoProvider;

  /**
   * The asserts check for null only when assertions are enabled. Otherwise a null argument fails
   * later, during injection.
   */
  public BookingUpcomingNotificationDialogFragmentMembersInjector(dagger.MembersInjector<DialogFragment> parentInjector, javax.inject.Provider<Picasso> picassoProvider) {    assert parentInjector != null;
    this.parentInjector = parentInjector;    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;  }

  @Override
  public void injectMembers(BookingUpcomingNotificationDialogFragment instance) {    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent injector runs on the same instance first. picasso is then set from a new
    // picassoProvider.get() call on each injection.
    parentInjector.injectMembers(instance);
    instance.picasso = picassoProvider.get();  }

  /**
   * Static factory returning the interface type. It passes both arguments straight to the
   * constructor, so the same null rules apply.
   */
  public static dagger.MembersInjector<BookingUpcomingNotificationDialogFragment> create(dagger.MembersInjector<DialogFragment> parentInjector, javax.inject.Provider<Picasso> picassoProvider) {    return new BookingUpcomingNotificationDialogFragmentMembersInjector(parentInjector, picassoProvider);  }
}
