package com.obrodor.obrodor.ui.activities.booking;

import dagger.MembersInjector;
import com.obrodor.obrodor.component.AppComponent;
import com.obrodor.obrodor.ui.activities.BaseActivity;
import javax.inject.Provider;

/**
 * Injects BookingMakeActivity: base-class members first, then apiClient from
 * restRepositoryProvider.
 */
public final class BookingMakeActivity_MembersInjector implements MembersInjector<BookingMakeActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<AppComponent> restRepositoryProvider;

  public BookingMakeActivity_MembersInjector(
      MembersInjector<BaseActivity> baseInjector, Provider<AppComponent> restRepositoryProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument is accepted
    // here and fails later in injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert restRepositoryProvider != null;
    this.restRepositoryProvider = restRepositoryProvider;
  }

  public static MembersInjector<BookingMakeActivity> create(
      MembersInjector<BaseActivity> baseInjector, Provider<AppComponent> restRepositoryProvider) {
    return new BookingMakeActivity_MembersInjector(baseInjector, restRepositoryProvider);
  }

  @Override
  public void injectMembers(BookingMakeActivity instance) {
    // A null instance fails fast before any member is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before apiClient is assigned.
    baseInjector.injectMembers(instance);
    instance.apiClient = restRepositoryProvider.get();
  }
}
