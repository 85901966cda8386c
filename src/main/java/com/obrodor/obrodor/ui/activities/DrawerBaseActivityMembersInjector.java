package com.obrodor.obrodor.ui.activities;

import com.squareup.b.ak;

public final class DrawerBaseActivityMembersInjector implements a.a_2<DrawerBaseActivity> {
  private final a.a_2<BaseActivity> baseMembersInjector;
  private final d.a.a_2<ak> picassoProvider;

  public DrawerBaseActivityMembersInjector(a.a_2<BaseActivity> baseMembersInjector, d.a.a_2<ak> picassoProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument is stored here
    // and fails on the first injection.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static a.a_2<DrawerBaseActivity> create(a.a_2<BaseActivity> baseMembersInjector, d.a.a_2<ak> picassoProvider) {  
    return new DrawerBaseActivityMembersInjector(baseMembersInjector, picassoProvider);
  }

  @Override
  public void a(DrawerBaseActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are injected first, so the base class's fields are set before this class's own
    // field.
    baseMembersInjector.a(instance);
    instance.bus = picassoProvider.get();
  }

}
