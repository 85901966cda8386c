package com.obrodor.obrodor.module;

import com.google.b.k;

public final class AppModuleGsonFactory implements a.a.a_2<k> {
  private final AppModule module;

  /**
   * Active only with assertions enabled. Otherwise a null module fails at the first get instead.
   */
  public AppModuleGsonFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public static a.a.a_2<k> create(AppModule module) {
    return new AppModuleGsonFactory(module);
  }

  @Override
  public k get() {
    return provideGson();
  }

  /**
   * AppModule returns the gson it made at construction, so this check only trips if that field is
   * null.
   */
  public k provideGson() {
    k gson = module.provideGson();
    if (gson == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return gson;
  }
}
