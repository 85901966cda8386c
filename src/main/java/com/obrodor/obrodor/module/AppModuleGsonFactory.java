/*
 * Exposes the module's Gson through Dagger's Factory interface. get() calls provideGson, which
 * returns the module's stored Gson and throws NullPointerException if that is null, so callers
 * never receive null.
 */
package com.obrodor.obrodor.module;

import com.google.gson.Gson;

public final class AppModuleGsonFactory implements dagger.internal.Factory<Gson> {
  private final AppModule module;

  public AppModuleGsonFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public static dagger.internal.Factory<Gson> create(AppModule module) {
    return new AppModuleGsonFactory(module);
  }

  @Override
  public Gson get() {
    return provideGson();
  }

  public Gson provideGson() {
    Gson gson = module.provideGson();
    if (gson == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return gson;
  }
}
