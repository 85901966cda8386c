/*
 * Dagger factory that builds a LocalRepository from a SharedPreferences provider and a Gson
 * provider, both fixed at construction; create is a static shortcut to the constructor.
 */
package com.obrodor.obrodor.model;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Builds a new LocalRepository on every get() call and asks both providers for their instances at
 * that moment.
 */
public final class LocalRepositoryFactory implements Factory<LocalRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<Gson> gsonProvider;

  public LocalRepositoryFactory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {  
    // These checks run only when the JVM has assertions enabled.
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LocalRepository get() {  
    // The providers are read in argument order, preferences first; a scoped provider hands back
    // its shared instance while the repository itself is always new.
    return new LocalRepository(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static Factory<LocalRepository> create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {  
    return new LocalRepositoryFactory(sharedPreferencesProvider, gsonProvider);
  }
}
