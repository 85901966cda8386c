/*
 * The constructor and create both store a BaseActivity injector and an AppComponent provider, and
 * every injectMembers call reuses them.
 */
package com.obrodor.obrodor.ui.activities.account;

import com.obrodor.obrodor.component.AppComponent;
import com.obrodor.obrodor.ui.activities.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills DocumentSelectionActivity's appComponent from the AppComponent provider after the fields
 * BaseActivity declares.
 */
public final class DocumentSelectionActivityMembersInjector implements MembersInjector<DocumentSelectionActivity> {
    public DocumentSelectionActivityMembersInjector(MembersInjector<BaseActivity> baseInjector, Provider<AppComponent> component) {
        // These asserts take effect only with assertions enabled, so otherwise a null argument
        // surfaces as a NullPointerException on the first injection.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert component != null;
        this.component = component;
    }

    private final MembersInjector<BaseActivity> baseInjector;
    private final Provider<AppComponent> component;

    public static MembersInjector<DocumentSelectionActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<AppComponent> component) {
        return new DocumentSelectionActivityMembersInjector(baseInjector, component);
    }

    @Override
    public void injectMembers(DocumentSelectionActivity activity) {
        // Passing null throws here, before the base injector touches anything.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.baseInjector.injectMembers(activity);
        // The provider is queried on every injection, so repeated calls may hand out the same or
        // different components, as the provider chooses.
        activity.appComponent = this.component.get();
    }

    
}
