/*
 * Dagger members injector for MultiDocumentSelectionActivity. It keeps the BaseActivity injector
 * and an AppComponent provider given once at construction, and each injectMembers call runs the
 * base injector and then stores a fresh provider result in appComponent.
 */
package com.obrodor.obrodor.ui.activities.account;

import com.obrodor.obrodor.component.AppComponent;
import com.obrodor.obrodor.ui.activities.BaseActivity;

public final class MultiDocumentSelectionActivityMembersInjector implements dagger.MembersInjector<MultiDocumentSelectionActivity> {
  private final dagger.MembersInjector<BaseActivity> baseInjector;
  private final javax.inject.Provider<AppComponent> componentProvider;

  public MultiDocumentSelectionActivityMembersInjector(dagger.MembersInjector<BaseActivity> baseInjector, javax.inject.Provider<AppComponent> componentProvider) {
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
  public void injectMembers(MultiDocumentSelectionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    // get() runs on every injection, so whether activities share one AppComponent depends on the
    // provider.
    instance.appComponent = componentProvider.get();
  }

  /**
   * Static factory that only forwards to the constructor, so the same null rules apply; each call
   * builds a new injector.
   */
  public static dagger.MembersInjector<MultiDocumentSelectionActivity> create(dagger.MembersInjector<BaseActivity> baseInjector, javax.inject.Provider<AppComponent> componentProvider) {
    return new MultiDocumentSelectionActivityMembersInjector(baseInjector, componentProvider);
  }
}
