package com.obrodor.obrodor.ui.activities.notification;

import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.ui.activities.BaseActivity;
import com.squareup.b.ak;

/**
 * Fills the repository and bus fields of NotificationListActivity after BaseActivity's own members
 * have been injected.
 */
public final class NotificationListActivityInjector implements a.a_2<NotificationListActivity> {
    private final a.a_2<BaseActivity> baseActivityInjector;
    private final d.a.a_2<LocalRepository> localRepositoryProvider;
    private final d.a.a_2<RestRepository> restRepositoryProvider;
    private final d.a.a_2<ak> busProvider;
    
    public NotificationListActivityInjector(a.a_2<BaseActivity> baseActivityInjector, d.a.a_2<LocalRepository> localRepositoryProvider, d.a.a_2<RestRepository> restRepositoryProvider, d.a.a_2<ak> busProvider) {  
        // These asserts only run when assertions are enabled. Otherwise a null provider is stored
        // here and fails on the first injection.
        assert baseActivityInjector != null;
        this.baseActivityInjector = baseActivityInjector;
        assert localRepositoryProvider != null;
        this.localRepositoryProvider = localRepositoryProvider;
        assert restRepositoryProvider != null;
        this.restRepositoryProvider = restRepositoryProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
    }

    public static a.a_2<NotificationListActivity> create(a.a_2<BaseActivity> baseActivityInjector, d.a.a_2<LocalRepository> localRepositoryProvider, d.a.a_2<RestRepository> restRepositoryProvider, d.a.a_2<ak> busProvider) {  
        return new NotificationListActivityInjector(baseActivityInjector, localRepositoryProvider, restRepositoryProvider, busProvider);
    }

    @Override
    public void a(NotificationListActivity instance) {  
        // Checked up front so that a null instance fails with a clear message before any field is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base class members are set before this class's own fields.
        baseActivityInjector.a(instance);
        // Each injection asks the providers again, so every call sets all three fields.
        instance.localRepository = localRepositoryProvider.get();
        instance.restRepository = restRepositoryProvider.get();
        instance.bus = busProvider.get();
    }

}
