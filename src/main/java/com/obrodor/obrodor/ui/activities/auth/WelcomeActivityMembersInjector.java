/*
 * Sets a WelcomeActivity's appComponent, localRepository and restRepository after running the
 * BaseAuthActivity injector for the inherited fields. create builds the injector from the base
 * injector and the three providers.
 */
package com.obrodor.obrodor.ui.activities.auth;

import com.obrodor.obrodor.component.AppComponent;
import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.RestRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WelcomeActivityMembersInjector implements MembersInjector<WelcomeActivity> {
  private final MembersInjector<BaseAuthActivity> baseInjector;
  private final Provider<AppComponent> appComponentProvider;
  private final Provider<LocalRepository> localRepositoryProvider;
  private final Provider<RestRepository> restRepositoryProvider;

  public WelcomeActivityMembersInjector(MembersInjector<BaseAuthActivity> baseInjector, Provider<AppComponent> appComponentProvider, Provider<LocalRepository> localRepositoryProvider, Provider<RestRepository> restRepositoryProvider) {  
    // These checks run only with assertions enabled; otherwise a null provider is stored and fails
    // only when injectMembers calls it.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
    assert localRepositoryProvider != null;
    this.localRepositoryProvider = localRepositoryProvider;
    assert restRepositoryProvider != null;
    this.restRepositoryProvider = restRepositoryProvider;
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {  
    // A null instance gives a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields come first, then the three subclass fields. Each provider's get() runs
    // on every call, so whether activities share a repository depends on how the provider is
    // scoped.
    baseInjector.injectMembers(instance);
    instance.appComponent = appComponentProvider.get();
    instance.localRepository = localRepositoryProvider.get();
    // WelcomeActivity uses restRepository only for the current-booking lookup in
    // handleBookingCheck.
    instance.restRepository = restRepositoryProvider.get();
  }

  public static MembersInjector<WelcomeActivity> create(MembersInjector<BaseAuthActivity> baseInjector, Provider<AppComponent> appComponentProvider, Provider<LocalRepository> localRepositoryProvider, Provider<RestRepository> restRepositoryProvider) {  
    return new WelcomeActivityMembersInjector(baseInjector, appComponentProvider, localRepositoryProvider, restRepositoryProvider);
  }
}
