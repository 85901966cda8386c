/*
 * Supplies RestRepository through Dagger's Factory interface. get() runs provideRestRepository,
 * which asks AppModule for a new repository each time and throws NullPointerException on null. The
 * single shared instance comes from the ScopedProvider that DaggerAppComponent wraps around this
 * factory.
 */
package com.obrodor.obrodor.module;

import com.obrodor.obrodor.model.RestRepository;

public final class AppModuleRestRepositoryFactory implements dagger.internal.Factory<RestRepository> {
  private final AppModule module;

  public AppModuleRestRepositoryFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public static dagger.internal.Factory<RestRepository> create(AppModule module) {
    return new AppModuleRestRepositoryFactory(module);
  }

  @Override
  public RestRepository get() {
    return provideRestRepository();
  }

  public RestRepository provideRestRepository() {
    RestRepository restRepository = module.provideRestRepository();
    if (restRepository == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return restRepository;

  }
}
