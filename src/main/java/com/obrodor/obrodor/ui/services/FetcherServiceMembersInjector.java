package com.obrodor.obrodor.ui.services;

import android.app.Service;

import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.RestRepository;

/**
 * Fills FetcherService's restRepository, localRepository and gson fields from their providers once
 * the supertype's members are injected.
 */
public final class FetcherServiceMembersInjector implements a.a_2<FetcherService> {
  private final a.a_2<Service> supertypeInjector;
  private final d.a.a_2<RestRepository> restRepositoryProvider;
  private final d.a.a_2<LocalRepository> localRepositoryProvider;
  private final d.a.a_2<com.google.b.k> gsonProvider;

  public FetcherServiceMembersInjector(
      a.a_2<Service> supertypeInjector,
      d.a.a_2<RestRepository> restRepositoryProvider,
      d.a.a_2<LocalRepository> localRepositoryProvider,
      d.a.a_2<com.google.b.k> gsonProvider) {
    // These checks run only with JVM assertions enabled; otherwise a null provider is accepted
    // here and fails later, during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert restRepositoryProvider != null;
    this.restRepositoryProvider = restRepositoryProvider;
    assert localRepositoryProvider != null;
    this.localRepositoryProvider = localRepositoryProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static a.a_2<FetcherService> create(
      a.a_2<Service> supertypeInjector,
      d.a.a_2<RestRepository> restRepositoryProvider,
      d.a.a_2<LocalRepository> localRepositoryProvider,
      d.a.a_2<com.google.b.k> gsonProvider) {
    return new FetcherServiceMembersInjector(
        supertypeInjector, restRepositoryProvider, localRepositoryProvider, gsonProvider);
  }

  @Override
  public void a(FetcherService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members go in first, then this class's own fields, each read from its provider on
    // every call.
    supertypeInjector.a(instance);
    instance.restRepository = restRepositoryProvider.get();
    instance.localRepository = localRepositoryProvider.get();
    instance.gson = gsonProvider.get();
  }
}
