/*
 * Sets a ResetPasswordActivity's injected fields: the inherited BaseAuthActivity fields through
 * the base injector, then appComponent from its provider.
 */
package com.obrodor.obrodor.ui.activities.auth;

import com.obrodor.obrodor.component.AppComponent;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResetPasswordActivityMembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final MembersInjector<BaseAuthActivity> baseInjector;
  private final Provider<AppComponent> appComponentProvider;

  public ResetPasswordActivityMembersInjector(MembersInjector<BaseAuthActivity> baseInjector, Provider<AppComponent> appComponentProvider) {  
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {  
    // A null instance is rejected with a NullPointerException before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are filled first, then appComponent. ResetPasswordButtonListener reads
    // appComponent to get its Gson instance.
    baseInjector.injectMembers(instance);
    instance.appComponent = appComponentProvider.get();
  }

  public static MembersInjector<ResetPasswordActivity> create(MembersInjector<BaseAuthActivity> baseInjector, Provider<AppComponent> appComponentProvider) {  
    return new ResetPasswordActivityMembersInjector(baseInjector, appComponentProvider);
  }
}
