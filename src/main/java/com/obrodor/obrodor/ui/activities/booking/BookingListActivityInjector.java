package com.obrodor.obrodor.ui.activities.booking;

import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.ui.activities.BaseActivity;

/**
 * Fills BookingListActivity's injected fields from the given providers, after the BaseActivity
 * members.
 */
public final class BookingListActivityInjector implements a.a_2<BookingListActivity> {
  private final a.a_2<BaseActivity> baseMembersInjector;
  private final d.a.a_2<LocalRepository> localRepositoryProvider;
  private final d.a.a_2<RestRepository> restRepositoryProvider;

  public BookingListActivityInjector(
      a.a_2<BaseActivity> baseMembersInjector,
      d.a.a_2<LocalRepository> localRepositoryProvider,
      d.a.a_2<RestRepository> restRepositoryProvider) {  
    // These checks only run when Java assertions are enabled; otherwise a null is stored as is and
    // fails later when get() is called on it.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert localRepositoryProvider != null;
    this.localRepositoryProvider = localRepositoryProvider;
    assert restRepositoryProvider != null;
    this.restRepositoryProvider = restRepositoryProvider;
  }

  public static a.a_2<BookingListActivity> create(
      a.a_2<BaseActivity> baseMembersInjector,
      d.a.a_2<LocalRepository> localRepositoryProvider,
      d.a.a_2<RestRepository> restRepositoryProvider) {
    return new BookingListActivityInjector(baseMembersInjector, localRepositoryProvider, restRepositoryProvider);
  }

  @Override
  public void a(BookingListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go in first so the superclass fields are set before this class's own.
    baseMembersInjector.a(instance);
    // Each injection calls get() again; whether that yields a shared instance depends on the
    // provider.
    instance.localRepository6 = localRepositoryProvider.get();
    instance.restRepository3 = restRepositoryProvider.get();
  }
}
