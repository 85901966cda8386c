/*
 * Adapts AppModule.provideApplication to Dagger's Factory interface so the component can wrap it
 * in a ScopedProvider. get() delegates to provideApplication, which asks the module on each call
 * and turns a null result into a NullPointerException instead of returning it.
 */
package com.obrodor.obrodor.module;

import com.obrodor.obrodor.ObroDorApplication;

public final class AppModuleApplicationFactory implements dagger.internal.Factory<ObroDorApplication> {

  private final AppModule module;

  public AppModuleApplicationFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public static dagger.internal.Factory<ObroDorApplication> create(AppModule module) {
    return new AppModuleApplicationFactory(module);
  }

  public ObroDorApplication provideApplication() {
    ObroDorApplication obroDorApplication =  module.provideApplication();
    if (obroDorApplication == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return obroDorApplication;
  }

  @Override
  public ObroDorApplication get() {
    return provideApplication();
  }
}
