package com.obrodor.obrodor.module;

import com.squareup.picasso.Picasso;

public final class AppModuleBusFactory implements dagger.internal.Factory<Picasso> {
  private final AppModule module;

  /**
   * Active only with assertions enabled. Otherwise a null module fails at the first get instead.
   */
  public AppModuleBusFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public static dagger.internal.Factory<Picasso> create(AppModule module) {
    return new AppModuleBusFactory(module);
  }

  @Override
  public Picasso get() {
    return provideBus();
  }

  /**
   * AppModule returns the bus it made at construction, so every get yields that instance or throws
   * if it is null.
   */
  public Picasso provideBus() {
    Picasso bus = module.provideBus();
    if (bus == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return bus;
  }
}
