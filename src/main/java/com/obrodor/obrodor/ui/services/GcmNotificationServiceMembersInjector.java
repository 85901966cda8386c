package com.obrodor.obrodor.ui.services;

import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.RestRepository;
import com.google.android.gms.gcm.GcmListenerService;

/**
 * Fills GcmNotificationService's restRepository and localRepository fields from their providers
 * once the supertype's members are injected.
 */
public final class GcmNotificationServiceMembersInjector implements a.a_2<GcmNotificationService> {
  private final a.a_2<GcmListenerService> supertypeInjector;
  private final d.a.a_2<RestRepository> restRepositoryProvider;
  private final d.a.a_2<LocalRepository> localRepositoryProvider;

  public GcmNotificationServiceMembersInjector(
      a.a_2<GcmListenerService> supertypeInjector,
      d.a.a_2<RestRepository> restRepositoryProvider,
      d.a.a_2<LocalRepository> localRepositoryProvider) {
    // These checks run only with JVM assertions enabled; otherwise a null provider fails later,
    // during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert restRepositoryProvider != null;
    this.restRepositoryProvider = restRepositoryProvider;
    assert localRepositoryProvider != null;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static a.a_2<GcmNotificationService> create(
      a.a_2<GcmListenerService> supertypeInjector,
      d.a.a_2<RestRepository> restRepositoryProvider,
      d.a.a_2<LocalRepository> localRepositoryProvider) {
    return new GcmNotificationServiceMembersInjector(
      supertypeInjector, restRepositoryProvider, localRepositoryProvider);
  }

  @Override
  public void a(GcmNotificationService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members go in first, then this class's own fields, each read from its provider per
    // call.
    supertypeInjector.a(instance);
    instance.restRepository = restRepositoryProvider.get();
    instance.localRepository = localRepositoryProvider.get();
  }
}
