package com.obrodor.obrodor.ui.fragments.booking;

import android.support.v4.app.DialogFragment;

import com.squareup.b.ak;

public final class AcceptedFragmentMembersInjector implements a.a_2<BookingAcceptedDialogFragment> {
  private final a.a_2<DialogFragment> parentInjector;
  private final d.a.a_2<ak> busProvider;

  /**
   * The asserts check for null only when assertions are enabled. Otherwise a null argument fails
   * during injection.
   */
  public AcceptedFragmentMembersInjector(a.a_2<DialogFragment> parentInjector, d.a.a_2<ak> busProvider) {    assert parentInjector != null;
    this.parentInjector = parentInjector;    assert busProvider != null;
    this.busProvider = busProvider;  }

  @Override
  public void a(BookingAcceptedDialogFragment instance) {    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent injector runs first. Afterwards picasso is assigned from busProvider.get(), and a
    // null instance has already thrown above.
    parentInjector.a(instance);
    instance.picasso = busProvider.get();  }

  public static a.a_2<BookingAcceptedDialogFragment> create(a.a_2<DialogFragment> parentInjector, d.a.a_2<ak> busProvider) {    return new AcceptedFragmentMembersInjector(parentInjector, busProvider);  }
}
