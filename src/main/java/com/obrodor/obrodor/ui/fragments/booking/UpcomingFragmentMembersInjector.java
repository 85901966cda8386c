package com.obrodor.obrodor.ui.fragments.booking;

import android.support.v4.app.DialogFragment;

import com.squareup.b.ak;

public final class UpcomingFragmentMembersInjector implements a.a_2<BookingUpcomingNotificationDialogFragment> {
  private final a.a_2<DialogFragment> parentInjector;
  private final d.a.a_2<ak> busProvider;

  /**
   * The asserts check for null only when assertions are enabled. Otherwise a null argument fails
   * later, during injection.
   */
  public UpcomingFragmentMembersInjector(a.a_2<DialogFragment> parentInjector, d.a.a_2<ak> busProvider) {    assert parentInjector != null;
    this.parentInjector = parentInjector;    assert busProvider != null;
    this.busProvider = busProvider;  }

  @Override
  public void a(BookingUpcomingNotificationDialogFragment instance) {    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent injector runs on the same instance first. bus is then set from a new
    // busProvider.get() call on each injection.
    parentInjector.a(instance);
    instance.bus = busProvider.get();  }

  public static a.a_2<BookingUpcomingNotificationDialogFragment> create(a.a_2<DialogFragment> parentInjector, d.a.a_2<ak> busProvider) {    return new UpcomingFragmentMembersInjector(parentInjector, busProvider);  }
}
