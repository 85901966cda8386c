/*
 * Dagger members injector for BookingAcceptedDialogFragment. The DialogFragment injector fills the
 * inherited members, then picasso is set from the provider. The constructor only stores the two
 * collaborators, so one injector can serve any number of fragments.
 */
package com.obrodor.obrodor.ui.fragments.booking;

import android.support.v4.app.DialogFragment;

import com.squareup.picasso.Picasso;

public final class BookingAcceptedDialogFragmentMembersInjector implements dagger.MembersInjector<BookingAcceptedDialogFragment> {
  private final dagger.MembersInjector<DialogFragment> parentInjector;
  private final javax.inject.Provider<Picasso> picassoProvider;

  /**
   * The asserts check for null only when assertions are enabled. Otherwise a null argument fails
   * during injection.
   */
  public BookingAcceptedDialogFragmentMembersInjector(dagger.MembersInjector<DialogFragment> parentInjector, javax.inject.Provider<Picasso> picassoProvider) {    assert parentInjector != null;
    this.parentInjector = parentInjector;    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;  }

  @Override
  public void injectMembers(BookingAcceptedDialogFragment instance) {    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent injector runs first. Afterwards picasso is assigned from picassoProvider.get(),
    // and a null instance has already thrown above.
    parentInjector.injectMembers(instance);
    instance.picasso = picassoProvider.get();  }

  /**
   * Returns the injector typed as the MembersInjector interface. Both arguments go straight to the
   * constructor, so its assertion rules apply.
   */
  public static dagger.MembersInjector<BookingAcceptedDialogFragment> create(dagger.MembersInjector<DialogFragment> parentInjector, javax.inject.Provider<Picasso> picassoProvider) {    return new BookingAcceptedDialogFragmentMembersInjector(parentInjector, picassoProvider);  }
}
