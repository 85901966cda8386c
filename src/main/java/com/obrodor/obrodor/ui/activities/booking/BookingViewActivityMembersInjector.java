/*
 * Sets the repository and Picasso fields of a BookingViewActivity. The constructor or the static
 * create factory stores one base-class injector and three providers. Each injectMembers call first
 * delegates to the base injector, then takes a value from each provider and puts it in the
 * activity's fields. Nothing is cached between calls, so each injection gets whatever the
 * providers return on that get().
 */
package com.obrodor.obrodor.ui.activities.booking;

import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.ui.activities.BaseActivity;

/**
 * Fills BookingViewActivity's injected fields from the given providers, after the BaseActivity
 * members.
 */
public final class BookingViewActivityMembersInjector implements dagger.MembersInjector<BookingViewActivity> {
  private final dagger.MembersInjector<BaseActivity> baseMembersInjector;
  private final javax.inject.Provider<RestRepository> restRepositoryProvider;
  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;
  private final javax.inject.Provider<com.squareup.picasso.Picasso> picassoProvider;

  public BookingViewActivityMembersInjector(
      dagger.MembersInjector<BaseActivity> baseMembersInjector,
      javax.inject.Provider<RestRepository> restRepositoryProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<com.squareup.picasso.Picasso> picassoProvider) {  
    // These checks only run when Java assertions are enabled; otherwise a null is stored as is and
    // fails later when get() is called on it.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert restRepositoryProvider != null;
    this.restRepositoryProvider = restRepositoryProvider;
    assert localRepositoryProvider != null;
    this.localRepositoryProvider = localRepositoryProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and adds no checks of its own.
   */
  public static dagger.MembersInjector<BookingViewActivity> create(
      dagger.MembersInjector<BaseActivity> baseMembersInjector,
      javax.inject.Provider<RestRepository> restRepositoryProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<com.squareup.picasso.Picasso> picassoProvider) {
    return new BookingViewActivityMembersInjector(baseMembersInjector, restRepositoryProvider, localRepositoryProvider, picassoProvider);
  }

  @Override
  public void injectMembers(BookingViewActivity instance) {
    // Rejecting null here means neither the base injector nor any provider is called for a null
    // instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go in first so the superclass fields are set before this class's own.
    baseMembersInjector.injectMembers(instance);
    // Fields are assigned in the order rest, local, Picasso. If a provider's get() throws, the
    // fields after it stay unset while the base members are already injected.
    instance.restRepository = restRepositoryProvider.get();
    instance.localRepository = localRepositoryProvider.get();
    instance.picasso = picassoProvider.get();
  }
}
