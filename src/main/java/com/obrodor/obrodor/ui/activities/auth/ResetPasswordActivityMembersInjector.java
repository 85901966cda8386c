package com.obrodor.obrodor.ui.activities.auth;

import com.obrodor.obrodor.component.AppComponent;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResetPasswordActivityMembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final MembersInjector<BaseAuthActivity> baseInjector;
  private final Provider<AppComponent> userRepositoryProvider;

  public ResetPasswordActivityMembersInjector(MembersInjector<BaseAuthActivity> baseInjector, Provider<AppComponent> userRepositoryProvider) {  
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.userRepository = userRepositoryProvider.get();
  }

  public static MembersInjector<ResetPasswordActivity> create(MembersInjector<BaseAuthActivity> baseInjector, Provider<AppComponent> userRepositoryProvider) {  
    return new ResetPasswordActivityMembersInjector(baseInjector, userRepositoryProvider);
  }
}
