/*
 * Dagger members injector for BookingOngoingActivity. It stores the BaseActivity injector and a
 * RestRepository provider once, and each injectMembers call fills the inherited fields and then
 * asks the provider again for restRepository, so one injector can serve many activity instances.
 */
package com.obrodor.obrodor.ui.activities.booking;

import dagger.MembersInjector;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.ui.activities.BaseActivity;
import javax.inject.Provider;

/**
 * Injects BookingOngoingActivity: base-class members first, then restRepository from its provider.
 */
public final class BookingOngoingActivityMembersInjector implements MembersInjector<BookingOngoingActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<RestRepository> restRepositoryProvider;

  public BookingOngoingActivityMembersInjector(
      MembersInjector<BaseActivity> baseInjector, Provider<RestRepository> restRepositoryProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is accepted
    // here and fails later in injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert restRepositoryProvider != null;
    this.restRepositoryProvider = restRepositoryProvider;
  }

  /**
   * Same as calling the constructor; it adds no validation and always returns a new object.
   */
  public static MembersInjector<BookingOngoingActivity> create(
      MembersInjector<BaseActivity> baseInjector, Provider<RestRepository> restRepositoryProvider) {
    return new BookingOngoingActivityMembersInjector(baseInjector, restRepositoryProvider);
  }

  @Override
  public void injectMembers(BookingOngoingActivity instance) {
    // A null instance fails fast before any member is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before restRepository is assigned.
    baseInjector.injectMembers(instance);
    // get() runs on each injection, so the provider decides whether every activity shares one
    // RestRepository.
    instance.restRepository = restRepositoryProvider.get();
  }
}
