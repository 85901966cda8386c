/*
 * Injects a NotificationListActivity. It is built with one BaseActivity injector and three
 * providers. It first runs the base injector on the instance and then assigns localRepository,
 * restRepository and picasso from their providers. No field of the injector changes after
 * construction, so one injector can serve any number of activities.
 */
package com.obrodor.obrodor.ui.activities.notification;

import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.ui.activities.BaseActivity;
import com.squareup.picasso.Picasso;

/**
 * Fills the repository and Picasso fields of NotificationListActivity after BaseActivity's own members
 * have been injected.
 */
public final class NotificationListActivityMembersInjector implements dagger.MembersInjector<NotificationListActivity> {
    private final dagger.MembersInjector<BaseActivity> baseActivityInjector;
    private final javax.inject.Provider<LocalRepository> localRepositoryProvider;
    private final javax.inject.Provider<RestRepository> restRepositoryProvider;
    private final javax.inject.Provider<Picasso> picassoProvider;
    
    public NotificationListActivityMembersInjector(dagger.MembersInjector<BaseActivity> baseActivityInjector, javax.inject.Provider<LocalRepository> localRepositoryProvider, javax.inject.Provider<RestRepository> restRepositoryProvider, javax.inject.Provider<Picasso> picassoProvider) {  
        // These asserts only run when assertions are enabled. Otherwise a null provider is stored
        // here and fails on the first injection.
        assert baseActivityInjector != null;
        this.baseActivityInjector = baseActivityInjector;
        assert localRepositoryProvider != null;
        this.localRepositoryProvider = localRepositoryProvider;
        assert restRepositoryProvider != null;
        this.restRepositoryProvider = restRepositoryProvider;
        assert picassoProvider != null;
        this.picassoProvider = picassoProvider;
    }

    /**
     * Takes the same arguments in the same order as the constructor. The local provider comes
     * before the rest provider here, the reverse of BookingViewActivityMembersInjector.
     */
    public static dagger.MembersInjector<NotificationListActivity> create(dagger.MembersInjector<BaseActivity> baseActivityInjector, javax.inject.Provider<LocalRepository> localRepositoryProvider, javax.inject.Provider<RestRepository> restRepositoryProvider, javax.inject.Provider<Picasso> picassoProvider) {  
        return new NotificationListActivityMembersInjector(baseActivityInjector, localRepositoryProvider, restRepositoryProvider, picassoProvider);
    }

    @Override
    public void injectMembers(NotificationListActivity instance) {  
        // Checked up front so that a null instance fails with a clear message before any field is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base class members are set before this class's own fields.
        baseActivityInjector.injectMembers(instance);
        // Each injection asks the providers again, so every call sets all three fields.
        instance.localRepository = localRepositoryProvider.get();
        // If a provider's get() throws, the fields assigned after it stay unset, while the base
        // members and any earlier field are already in place.
        instance.restRepository = restRepositoryProvider.get();
        instance.picasso = picassoProvider.get();
    }

}
