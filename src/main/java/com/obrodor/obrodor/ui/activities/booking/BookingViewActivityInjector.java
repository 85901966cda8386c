package com.obrodor.obrodor.ui.activities.booking;

import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.ui.activities.BaseActivity;

/**
 * Fills BookingViewActivity's injected fields from the given providers, after the BaseActivity
 * members.
 */
public final class BookingViewActivityInjector implements a.a_2<BookingViewActivity> {
  private final a.a_2<BaseActivity> baseMembersInjector;
  private final d.a.a_2<RestRepository> restRepositoryProvider;
  private final d.a.a_2<LocalRepository> localRepositoryProvider;
  private final d.a.a_2<com.squareup.b.ak> busProvider;

  public BookingViewActivityInjector(
      a.a_2<BaseActivity> baseMembersInjector,
      d.a.a_2<RestRepository> restRepositoryProvider,
      d.a.a_2<LocalRepository> localRepositoryProvider,
      d.a.a_2<com.squareup.b.ak> busProvider) {  
    // These checks only run when Java assertions are enabled; otherwise a null is stored as is and
    // fails later when get() is called on it.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert restRepositoryProvider != null;
    this.restRepositoryProvider = restRepositoryProvider;
    assert localRepositoryProvider != null;
    this.localRepositoryProvider = localRepositoryProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static a.a_2<BookingViewActivity> create(
      a.a_2<BaseActivity> baseMembersInjector,
      d.a.a_2<RestRepository> restRepositoryProvider,
      d.a.a_2<LocalRepository> localRepositoryProvider,
      d.a.a_2<com.squareup.b.ak> busProvider) {
    return new BookingViewActivityInjector(baseMembersInjector, restRepositoryProvider, localRepositoryProvider, busProvider);
  }

  @Override
  public void a(BookingViewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go in first so the superclass fields are set before this class's own.
    baseMembersInjector.a(instance);
    instance.restRepository7 = restRepositoryProvider.get();
    instance.localRepository8 = localRepositoryProvider.get();
    // The picasso field takes the value from busProvider; field and provider names differ, so pair
    // them by the type com.squareup.b.ak.
    instance.picasso = busProvider.get();
  }
}
