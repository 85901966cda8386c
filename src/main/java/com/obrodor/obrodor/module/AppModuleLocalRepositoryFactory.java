/*
 * Feeds LocalRepository into the component through Dagger's Factory interface. Each get() calls
 * AppModule.provideLocalRepository, which builds a fresh repository, so without the ScopedProvider
 * wrap every injection would get a separate instance. A null result throws NullPointerException.
 */
package com.obrodor.obrodor.module;

import com.obrodor.obrodor.model.LocalRepository;

public final class AppModuleLocalRepositoryFactory implements dagger.internal.Factory<LocalRepository> {
  private final AppModule module;

  public AppModuleLocalRepositoryFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public static dagger.internal.Factory<LocalRepository> create(AppModule module) {
    return new AppModuleLocalRepositoryFactory(module);
  }

  @Override
  public LocalRepository get() {
    return provideLocalRepository();
  }

  public LocalRepository provideLocalRepository() {
    LocalRepository localRepository = module.provideLocalRepository();
    if (localRepository == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return localRepository;
  }
}
