/*
 * Dagger members injector for BookingReceivedActivity. It holds the BaseActivity injector and
 * providers for RestRepository and Picasso, set once in the constructor or in create. Each
 * injectMembers call fills the inherited fields first and then asks both providers again, so one
 * injector can serve many activity instances.
 */
package com.obrodor.obrodor.ui.activities.booking;

import dagger.MembersInjector;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.ui.activities.BaseActivity;
import com.squareup.picasso.Picasso;
import javax.inject.Provider;

/**
 * Injects BookingReceivedActivity: base-class members first, then restRepository and picasso.
 */
public final class BookingReceivedActivityMembersInjector implements MembersInjector<BookingReceivedActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<RestRepository> restRepositoryProvider;
  private final Provider<Picasso> picassoProvider;

  public BookingReceivedActivityMembersInjector(
      MembersInjector<BaseActivity> baseInjector, 
      Provider<RestRepository> restRepositoryProvider, 
      Provider<Picasso> picassoProvider) {
    // These asserts check only when assertions are enabled; otherwise a null is kept and fails at
    // the first injection.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert restRepositoryProvider != null;
    this.restRepositoryProvider = restRepositoryProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<BookingReceivedActivity> create(
      MembersInjector<BaseActivity> baseInjector, 
      Provider<RestRepository> restRepositoryProvider, 
      Provider<Picasso> picassoProvider) {
    return new BookingReceivedActivityMembersInjector(
        baseInjector, restRepositoryProvider, picassoProvider);
  }

  @Override
  public void injectMembers(BookingReceivedActivity instance) {
    // A null instance throws before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    // Both fields must be set before the activity's onCreate goes on to request a booking or load
    // an icon through them.
    instance.restRepository = restRepositoryProvider.get();
    instance.picasso = picassoProvider.get();
  }
}
