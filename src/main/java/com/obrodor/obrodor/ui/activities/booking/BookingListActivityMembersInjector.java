/*
 * Dagger members injector for BookingListActivity, built with the BaseActivity injector and
 * providers for LocalRepository and RestRepository. The constructor or create stores them once;
 * injectMembers then runs the base injector and assigns localRepository and then restRepository,
 * each from a fresh get() call.
 */
package com.obrodor.obrodor.ui.activities.booking;

import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.ui.activities.BaseActivity;

/**
 * Fills BookingListActivity's injected fields from the given providers, after the BaseActivity
 * members.
 */
public final class BookingListActivityMembersInjector implements dagger.MembersInjector<BookingListActivity> {
  /**
   * Used by every injection done through this object; never replaced after construction.
   */
  private final dagger.MembersInjector<BaseActivity> baseMembersInjector;
  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;
  private final javax.inject.Provider<RestRepository> restRepositoryProvider;

  public BookingListActivityMembersInjector(
      dagger.MembersInjector<BaseActivity> baseMembersInjector,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<RestRepository> restRepositoryProvider) {  
    // These checks only run when Java assertions are enabled; otherwise a null is stored as is and
    // fails later when get() is called on it.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert localRepositoryProvider != null;
    this.localRepositoryProvider = localRepositoryProvider;
    assert restRepositoryProvider != null;
    this.restRepositoryProvider = restRepositoryProvider;
  }

  /**
   * Factory with the constructor's argument order; it adds no checks of its own, so nulls pass
   * through when assertions are off.
   */
  public static dagger.MembersInjector<BookingListActivity> create(
      dagger.MembersInjector<BaseActivity> baseMembersInjector,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<RestRepository> restRepositoryProvider) {
    return new BookingListActivityMembersInjector(baseMembersInjector, localRepositoryProvider, restRepositoryProvider);
  }

  @Override
  public void injectMembers(BookingListActivity instance) {
    // A null instance throws before either provider is asked, so no repository is obtained for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go in first so the superclass fields are set before this class's own.
    baseMembersInjector.injectMembers(instance);
    // Each injection calls get() again; whether that yields a shared instance depends on the
    // provider.
    instance.localRepository = localRepositoryProvider.get();
    instance.restRepository = restRepositoryProvider.get();
  }
}
