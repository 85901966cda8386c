/*
 * Dagger members injector for GcmNotificationService. It runs the GcmListenerService-level
 * injector, then sets the service's RestRepository and LocalRepository fields from their
 * providers.
 */
package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.RestRepository;
import com.google.android.gms.gcm.GcmListenerService;

public final class GcmNotificationServiceMembersInjector implements dagger.MembersInjector<GcmNotificationService> {
  private final dagger.MembersInjector<GcmListenerService> supertypeInjector;
  private final javax.inject.Provider<RestRepository> restRepositoryProvider;
  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;

  public GcmNotificationServiceMembersInjector(
      dagger.MembersInjector<GcmListenerService> supertypeInjector,
      javax.inject.Provider<RestRepository> restRepositoryProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider) {
    // These checks apply only with assertions enabled. Without them, a null provider fails with a
    // NullPointerException when injectMembers calls get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert restRepositoryProvider != null;
    this.restRepositoryProvider = restRepositoryProvider;
    assert localRepositoryProvider != null;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static dagger.MembersInjector<GcmNotificationService> create(
      dagger.MembersInjector<GcmListenerService> supertypeInjector,
      javax.inject.Provider<RestRepository> restRepositoryProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider) {
    return new GcmNotificationServiceMembersInjector(
      supertypeInjector, restRepositoryProvider, localRepositoryProvider);
  }

  @Override
  public void injectMembers(GcmNotificationService instance) {
    // A null target is rejected with an explicit message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // These direct writes require the fields to be non-private. Whether get() returns a shared or
    // a new instance depends on each provider's binding.
    instance.restRepository = restRepositoryProvider.get();
    instance.localRepository = localRepositoryProvider.get();
  }
}
