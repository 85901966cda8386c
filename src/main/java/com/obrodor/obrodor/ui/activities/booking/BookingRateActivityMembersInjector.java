/*
 * Dagger members injector for BookingRateActivity, holding the BaseActivity injector and providers
 * for RestRepository, LocalRepository and Picasso. All four are fixed at construction. Every
 * injectMembers call fills the inherited fields and then asks each provider once, in the order
 * rest, local, picasso, so one injector can fill many activity instances.
 */
package com.obrodor.obrodor.ui.activities.booking;

import dagger.MembersInjector;
import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.ui.activities.BaseActivity;
import com.squareup.picasso.Picasso;
import javax.inject.Provider;

/**
 * Injects BookingRateActivity: base-class members first, then restRepository, localRepository and
 * picasso.
 */
public final class BookingRateActivityMembersInjector implements MembersInjector<BookingRateActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<RestRepository> restRepositoryProvider;
  private final Provider<LocalRepository> localRepositoryProvider;
  private final Provider<Picasso> picassoProvider;

  public BookingRateActivityMembersInjector(
      MembersInjector<BaseActivity> baseInjector, 
      Provider<RestRepository> restRepositoryProvider, 
      Provider<LocalRepository> localRepositoryProvider, 
      Provider<Picasso> picassoProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is accepted
    // here and fails later in injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert restRepositoryProvider != null;
    this.restRepositoryProvider = restRepositoryProvider;
    assert localRepositoryProvider != null;
    this.localRepositoryProvider = localRepositoryProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Static factory with the constructor's argument order; swapping the two repository providers
   * cannot compile because their types differ, but nothing else is checked.
   */
  public static MembersInjector<BookingRateActivity> create(
      MembersInjector<BaseActivity> baseInjector, 
      Provider<RestRepository> restRepositoryProvider, 
      Provider<LocalRepository> localRepositoryProvider, 
      Provider<Picasso> picassoProvider) {
    return new BookingRateActivityMembersInjector(
        baseInjector, restRepositoryProvider, localRepositoryProvider, picassoProvider);
  }

  @Override
  public void injectMembers(BookingRateActivity instance) {
    // A null instance fails fast before any member is injected.
    if (instance == null) {
      // Thrown before any provider is asked, so nothing is obtained for a null target.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the three fields below.
    baseInjector.injectMembers(instance);
    // get() runs on every injection, so whether instances share one repository or one Picasso
    // depends on each provider.
    instance.restRepository = restRepositoryProvider.get();
    instance.localRepository = localRepositoryProvider.get();
    instance.picasso = picassoProvider.get();
  }
}
