/*
 * Dagger members injector for FetcherService. The static create method builds it from the
 * Service-level injector and three providers. injectMembers runs the Service-level injection
 * first, then fills the service's RestRepository, LocalRepository and Gson fields from those
 * providers.
 */
package com.obrodor.obrodor.ui.services;

import android.app.Service;

import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.RestRepository;

public final class FetcherServiceMembersInjector implements dagger.MembersInjector<FetcherService> {
  private final dagger.MembersInjector<Service> supertypeInjector;
  private final javax.inject.Provider<RestRepository> restRepositoryProvider;
  private final javax.inject.Provider<LocalRepository> localRepositoryProvider;
  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  public FetcherServiceMembersInjector(
      dagger.MembersInjector<Service> supertypeInjector,
      javax.inject.Provider<RestRepository> restRepositoryProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument shows up later
    // as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert restRepositoryProvider != null;
    this.restRepositoryProvider = restRepositoryProvider;
    assert localRepositoryProvider != null;
    this.localRepositoryProvider = localRepositoryProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static dagger.MembersInjector<FetcherService> create(
      dagger.MembersInjector<Service> supertypeInjector,
      javax.inject.Provider<RestRepository> restRepositoryProvider,
      javax.inject.Provider<LocalRepository> localRepositoryProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
    return new FetcherServiceMembersInjector(
        supertypeInjector, restRepositoryProvider, localRepositoryProvider, gsonProvider);
  }

  @Override
  public void injectMembers(FetcherService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection runs first, so the base Service members are set before the subclass
    // fields.
    supertypeInjector.injectMembers(instance);
    // The fields are assigned directly, so they must stay non-private in FetcherService. Each call
    // takes a fresh get() from its provider.
    instance.restRepository = restRepositoryProvider.get();
    instance.localRepository = localRepositoryProvider.get();
    instance.gson = gsonProvider.get();
  }
}
