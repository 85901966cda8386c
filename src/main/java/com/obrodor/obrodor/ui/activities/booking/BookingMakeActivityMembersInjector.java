/*
 * Dagger members injector for BookingMakeActivity with two fixed collaborators: the BaseActivity
 * injector and an AppComponent provider. Each injectMembers call reuses them in the same order and
 * asks the provider again, so one injector object can fill many activity instances.
 */
package com.obrodor.obrodor.ui.activities.booking;

import dagger.MembersInjector;
import com.obrodor.obrodor.component.AppComponent;
import com.obrodor.obrodor.ui.activities.BaseActivity;
import javax.inject.Provider;

/**
 * Injects BookingMakeActivity: base-class members first, then appComponent from
 * appComponentProvider.
 */
public final class BookingMakeActivityMembersInjector implements MembersInjector<BookingMakeActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<AppComponent> appComponentProvider;

  public BookingMakeActivityMembersInjector(
      MembersInjector<BaseActivity> baseInjector, Provider<AppComponent> appComponentProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument is accepted
    // here and fails later in injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
  }

  /**
   * Static factory that just calls the constructor; each call returns a new injector with the same
   * null rules.
   */
  public static MembersInjector<BookingMakeActivity> create(
      MembersInjector<BaseActivity> baseInjector, Provider<AppComponent> appComponentProvider) {
    return new BookingMakeActivityMembersInjector(baseInjector, appComponentProvider);
  }

  @Override
  public void injectMembers(BookingMakeActivity instance) {
    // A null instance fails fast before any member is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before appComponent is assigned.
    baseInjector.injectMembers(instance);
    // get() runs once per injection, so whether instances receive the same AppComponent depends on
    // the provider.
    instance.appComponent = appComponentProvider.get();
  }
}
