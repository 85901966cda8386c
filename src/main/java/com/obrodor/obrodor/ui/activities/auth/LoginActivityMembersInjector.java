/*
 * Fills a LoginActivity's injected fields. It first runs the BaseAuthActivity injector for the
 * inherited fields, then sets appComponent and localRepository from their providers. The static
 * create method builds the injector from these three collaborators.
 */
package com.obrodor.obrodor.ui.activities.auth;

import com.obrodor.obrodor.component.AppComponent;
import com.obrodor.obrodor.model.LocalRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final MembersInjector<BaseAuthActivity> baseInjector;
  private final Provider<AppComponent> appComponentProvider;
  private final Provider<LocalRepository> localRepositoryProvider;

  public LoginActivityMembersInjector(MembersInjector<BaseAuthActivity> baseInjector, Provider<AppComponent> appComponentProvider, Provider<LocalRepository> localRepositoryProvider) {  
    // These null checks run only when assertions are enabled; otherwise a null collaborator is
    // stored and surfaces later, when injectMembers uses it.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
    assert localRepositoryProvider != null;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are set before the subclass ones. get() is called on every injection,
    // so whether instances are shared depends on the providers.
    baseInjector.injectMembers(instance);
    instance.appComponent = appComponentProvider.get();
    instance.localRepository = localRepositoryProvider.get();
  }

  public static MembersInjector<LoginActivity> create(MembersInjector<BaseAuthActivity> baseInjector, Provider<AppComponent> appComponentProvider, Provider<LocalRepository> localRepositoryProvider) {  
    return new LoginActivityMembersInjector(baseInjector, appComponentProvider, localRepositoryProvider);
  }
}
