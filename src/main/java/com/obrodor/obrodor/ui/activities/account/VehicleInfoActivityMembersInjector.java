/*
 * Fills a VehicleInfoActivity's fields in the same shape as the user info injector: base injection
 * first, then localRepository, then gson, each read from its provider at injection time.
 */
package com.obrodor.obrodor.ui.activities.account;

import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.ui.activities.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VehicleInfoActivityMembersInjector implements MembersInjector<VehicleInfoActivity> {
    public VehicleInfoActivityMembersInjector(MembersInjector<BaseActivity> baseInjector, Provider<LocalRepository> localRepository, Provider<com.google.gson.Gson> gson) {
        // With assertions disabled these checks are skipped, and a null provider fails only on the
        // first injectMembers call.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert localRepository != null;
        this.localRepository = localRepository;
        assert gson != null;
        this.gson = gson;
    }

    private final MembersInjector<BaseActivity> baseInjector;
    private final Provider<LocalRepository> localRepository;
    private final Provider<com.google.gson.Gson> gson;

    public static MembersInjector<VehicleInfoActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<LocalRepository> localRepository, Provider<com.google.gson.Gson> gson) {
        return new VehicleInfoActivityMembersInjector(baseInjector, localRepository, gson);
    }

    @Override
    public void injectMembers(VehicleInfoActivity activity) {
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Running the BaseActivity injector first fills the base fields before the subclass ones.
        this.baseInjector.injectMembers(activity);
        // get() is called once per injection, so each activity receives whatever the provider
        // returns at that moment.
        activity.localRepository = this.localRepository.get();
        activity.gson = this.gson.get();
    }

    
}
