/*
 * Injects an SmsDocumentActivity by first applying the BaseActivity injector and then assigning
 * component, gson and localRepository from their providers, in that order. The constructor
 * captures the four collaborators once, and create simply calls it.
 */
package com.obrodor.obrodor.ui.activities.account;

import com.obrodor.obrodor.component.AppComponent;
import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.ui.activities.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SmsDocumentActivityMembersInjector implements MembersInjector<SmsDocumentActivity> {
    public SmsDocumentActivityMembersInjector(MembersInjector<BaseActivity> baseInjector, Provider<AppComponent> component, Provider<com.google.gson.Gson> gson, Provider<LocalRepository> localRepository) {
        // Each assert guards one argument, but only when assertions are enabled; otherwise a null
        // is stored and breaks injection later.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert component != null;
        this.component = component;
        assert gson != null;
        this.gson = gson;
        assert localRepository != null;
        this.localRepository = localRepository;
    }

    private final MembersInjector<BaseActivity> baseInjector;
    private final Provider<AppComponent> component;
    private final Provider<com.google.gson.Gson> gson;
    private final Provider<LocalRepository> localRepository;

    public static MembersInjector<SmsDocumentActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<AppComponent> component, Provider<com.google.gson.Gson> gson, Provider<LocalRepository> localRepository) {
        return new SmsDocumentActivityMembersInjector(baseInjector, component, gson, localRepository);
    }

    @Override
    public void injectMembers(SmsDocumentActivity activity) {
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base fields come first, so everything BaseActivity declares is set before the subclass
        // fields below.
        this.baseInjector.injectMembers(activity);
        // Each provider is asked anew on every injection; the provider decides whether instances
        // are shared.
        activity.component = this.component.get();
        activity.gson = this.gson.get();
        activity.localRepository = this.localRepository.get();
    }

    
}
