package com.obrodor.obrodor.ui.activities.account;

import com.obrodor.obrodor.component.AppComponent;
import com.obrodor.obrodor.ui.activities.BaseActivity;

public final class MultiDocumentSelectionActivityInjector implements a.a_2<MultiDocumentSelectionActivity> {
  private final a.a_2<BaseActivity> baseInjector;
  private final d.a.a_2<AppComponent> componentProvider;

  public MultiDocumentSelectionActivityInjector(a.a_2<BaseActivity> baseInjector, d.a.a_2<AppComponent> componentProvider) {
    // The asserts check only when assertions are enabled. Otherwise a null is stored as given.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  /**
   * A null instance throws. The base class members are injected before component is set from the
   * provider.
   */
  @Override
  public void a(MultiDocumentSelectionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.a(instance);
    instance.component = componentProvider.get();
  }

  public static a.a_2<MultiDocumentSelectionActivity> create(a.a_2<BaseActivity> baseInjector, d.a.a_2<AppComponent> componentProvider) {
    return new MultiDocumentSelectionActivityInjector(baseInjector, componentProvider);
  }
}
