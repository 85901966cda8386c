/*
 * Injects a DrawerBaseActivity in two steps: it runs the BaseActivity members injector on the
 * instance, then sets its picasso field from the provider. Both dependencies are fixed at
 * construction, usually through create. Each injectMembers call asks the provider for a value
 * once.
 */
package com.obrodor.obrodor.ui.activities;

import com.squareup.picasso.Picasso;

public final class DrawerBaseActivityMembersInjector implements dagger.MembersInjector<DrawerBaseActivity> {
  private final dagger.MembersInjector<BaseActivity> baseMembersInjector;
  private final javax.inject.Provider<Picasso> picassoProvider;

  public DrawerBaseActivityMembersInjector(dagger.MembersInjector<BaseActivity> baseMembersInjector, javax.inject.Provider<Picasso> picassoProvider) {
    // The asserts check for null only when JVM assertions are enabled; otherwise a null argument
    // is stored as it is.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static dagger.MembersInjector<DrawerBaseActivity> create(dagger.MembersInjector<BaseActivity> baseMembersInjector, javax.inject.Provider<Picasso> picassoProvider) {  
    return new DrawerBaseActivityMembersInjector(baseMembersInjector, picassoProvider);
  }

  @Override
  public void injectMembers(DrawerBaseActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector runs first, so inherited fields are filled before the subclass field.
    baseMembersInjector.injectMembers(instance);
    instance.picasso = picassoProvider.get();
  }

}
