package com.obrodor.obrodor.ui.activities.course;

import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.ui.activities.DrawerBaseActivity;

/**
 * Injects CourseActivity. DrawerBaseActivity members go in first, then the local and rest
 * repositories from their providers.
 */
public final class CourseActivityMembersInjector
implements a.a_2<CourseActivity> {
    private final a.a_2<DrawerBaseActivity> drawerMembersInjector;
    private final d.a.a_2<LocalRepository> localRepositoryProvider;
    private final d.a.a_2<RestRepository> restRepositoryProvider;

    public CourseActivityMembersInjector(a.a_2<DrawerBaseActivity> drawerMembersInjector, d.a.a_2<LocalRepository> localRepositoryProvider, d.a.a_2<RestRepository> restRepositoryProvider) {
        // These asserts only run with assertions enabled. Otherwise a null argument is stored and
        // fails later when it is used.
        assert drawerMembersInjector != null;
        this.drawerMembersInjector = drawerMembersInjector;
        assert localRepositoryProvider != null;
        this.localRepositoryProvider = localRepositoryProvider;
        assert restRepositoryProvider != null;
        this.restRepositoryProvider = restRepositoryProvider;
    }

    public static a.a_2<CourseActivity> create(a.a_2<DrawerBaseActivity> drawerMembersInjector, d.a.a_2<LocalRepository> localRepositoryProvider, d.a.a_2<RestRepository> restRepositoryProvider) {
        return new CourseActivityMembersInjector(drawerMembersInjector, localRepositoryProvider, restRepositoryProvider);
    }

    @Override
    public void a(CourseActivity courseActivity) {
        // A null activity is rejected before any field is touched.
        if (courseActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Parent members go first. Every injection calls get() on both providers again.
        this.drawerMembersInjector.a(courseActivity);
        courseActivity.localRepository = this.localRepositoryProvider.get();
        courseActivity.restRepository = this.restRepositoryProvider.get();
    }
}
