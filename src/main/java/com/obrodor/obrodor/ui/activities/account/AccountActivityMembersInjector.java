/*
 * Fills an AccountActivity's injectable fields: injectMembers first runs the BaseActivity injector
 * on the same object, then assigns localRepository and restRepository from their providers. The
 * constructor and create both just capture the three collaborators, which every later injection
 * reuses.
 */
package com.obrodor.obrodor.ui.activities.account;

import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.ui.activities.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccountActivityMembersInjector implements MembersInjector<AccountActivity> {
    public AccountActivityMembersInjector(MembersInjector<BaseActivity> baseInjector, Provider<LocalRepository> localRepository, Provider<RestRepository> restRepository) {
        // These null checks run only when Java assertions are enabled; otherwise a null argument
        // is stored and fails later, when injectMembers uses it.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert localRepository != null;
        this.localRepository = localRepository;
        assert restRepository != null;
        this.restRepository = restRepository;
    }

    private final MembersInjector<BaseActivity> baseInjector;
    private final Provider<LocalRepository> localRepository;
    private final Provider<RestRepository> restRepository;

    public static MembersInjector<AccountActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<LocalRepository> localRepository, Provider<RestRepository> restRepository) {
        return new AccountActivityMembersInjector(baseInjector, localRepository, restRepository);
    }

    @Override
    public void injectMembers(AccountActivity activity) {
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.baseInjector.injectMembers(activity);
        // The provider is asked again on each call, so whether two activities share a repository
        // is decided by the provider, not here.
        activity.localRepository = this.localRepository.get();
        activity.restRepository = this.restRepository.get();
    }

    
}
