/*
 * Dagger factory that hands out AppModule's Picasso: get delegates to providePicasso, which calls
 * the module and turns a null result into a NullPointerException.
 */
package com.obrodor.obrodor.module;

import com.squareup.picasso.Picasso;

public final class AppModulePicassoFactory implements dagger.internal.Factory<Picasso> {
  private final AppModule module;

  /**
   * Active only with assertions enabled. Otherwise a null module fails at the first get instead.
   */
  public AppModulePicassoFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Static entry equivalent to the constructor; the module reference is kept for every later get.
   */
  public static dagger.internal.Factory<Picasso> create(AppModule module) {
    return new AppModulePicassoFactory(module);
  }

  @Override
  public Picasso get() {
    return providePicasso();
  }

  /**
   * AppModule returns the Picasso it made at construction, so every get yields that instance or
   * throws if it is null.
   */
  public Picasso providePicasso() {
    Picasso picasso = module.providePicasso();
    if (picasso == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return picasso;
  }
}
