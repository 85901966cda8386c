package com.obrodor.obrodor.ui.fragments.account;

import dagger.MembersInjector;
import com.obrodor.obrodor.component.AppComponent;
import com.obrodor.obrodor.ui.fragments.BaseFragment;
import javax.inject.Provider;

public final class DocumentsListFragmentInjector implements MembersInjector<DocumentsListFragment> {
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<AppComponent> provider;

  public DocumentsListFragmentInjector(MembersInjector<BaseFragment> baseInjector, Provider<AppComponent> provider) {
    // assert checks only when assertions are enabled. Otherwise a null argument is stored as is
    // and fails later.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<DocumentsListFragment> create(MembersInjector<BaseFragment> baseInjector, Provider<AppComponent> provider) {  
    return new DocumentsListFragmentInjector(baseInjector, provider);
  }

  @Override
  public void injectMembers(DocumentsListFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // BaseFragment members are injected before this class's own field.
    baseInjector.injectMembers(instance);  
    // provider.get() is called once for each injection.
    instance.sessionManager = provider.get();
  }
}
