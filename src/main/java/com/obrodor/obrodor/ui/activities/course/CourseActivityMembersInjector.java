/*
 * Dagger members injector for CourseActivity. It runs the DrawerBaseActivity injector first for
 * the inherited fields, then fills localRepository and restRepository from their providers. create
 * is the static factory that builds it from the same three arguments.
 */
package com.obrodor.obrodor.ui.activities.course;

import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.RestRepository;
import com.obrodor.obrodor.ui.activities.DrawerBaseActivity;

public final class CourseActivityMembersInjector
implements dagger.MembersInjector<CourseActivity> {
    private final dagger.MembersInjector<DrawerBaseActivity> drawerMembersInjector;
    private final javax.inject.Provider<LocalRepository> localRepositoryProvider;
    private final javax.inject.Provider<RestRepository> restRepositoryProvider;

    public CourseActivityMembersInjector(dagger.MembersInjector<DrawerBaseActivity> drawerMembersInjector, javax.inject.Provider<LocalRepository> localRepositoryProvider, javax.inject.Provider<RestRepository> restRepositoryProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null argument is
        // stored as is and throws a NullPointerException when injectMembers uses it.
        assert drawerMembersInjector != null;
        this.drawerMembersInjector = drawerMembersInjector;
        assert localRepositoryProvider != null;
        this.localRepositoryProvider = localRepositoryProvider;
        assert restRepositoryProvider != null;
        this.restRepositoryProvider = restRepositoryProvider;
    }

    public static dagger.MembersInjector<CourseActivity> create(dagger.MembersInjector<DrawerBaseActivity> drawerMembersInjector, javax.inject.Provider<LocalRepository> localRepositoryProvider, javax.inject.Provider<RestRepository> restRepositoryProvider) {
        return new CourseActivityMembersInjector(drawerMembersInjector, localRepositoryProvider, restRepositoryProvider);
    }

    @Override
    public void injectMembers(CourseActivity courseActivity) {
        // A null target is rejected with an explicit message before any provider is asked.
        if (courseActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Parent injection comes first, so superclass fields are set before this class's own
        // fields.
        this.drawerMembersInjector.injectMembers(courseActivity);
        // Each provider's get is called once per injection; whether it returns a shared or a new
        // instance depends on that provider's binding.
        courseActivity.localRepository = this.localRepositoryProvider.get();
        courseActivity.restRepository = this.restRepositoryProvider.get();
    }
}
