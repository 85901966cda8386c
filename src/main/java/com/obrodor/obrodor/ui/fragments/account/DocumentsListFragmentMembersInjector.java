/*
 * Dagger members injector for DocumentsListFragment. It first lets the BaseFragment injector fill
 * the inherited fields, then sets appComponent from its provider. create() is the static factory.
 * The injector keeps only its two collaborators and no per-fragment state, so one injector can
 * serve many fragments.
 */
package com.obrodor.obrodor.ui.fragments.account;

import dagger.MembersInjector;
import com.obrodor.obrodor.component.AppComponent;
import com.obrodor.obrodor.ui.fragments.BaseFragment;
import javax.inject.Provider;

public final class DocumentsListFragmentMembersInjector implements MembersInjector<DocumentsListFragment> {
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<AppComponent> appComponentProvider;

  public DocumentsListFragmentMembersInjector(MembersInjector<BaseFragment> baseInjector, Provider<AppComponent> appComponentProvider) {
    // assert checks only when assertions are enabled. Otherwise a null argument is stored as is
    // and fails later.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
  }

  public static MembersInjector<DocumentsListFragment> create(MembersInjector<BaseFragment> baseInjector, Provider<AppComponent> appComponentProvider) {  
    return new DocumentsListFragmentMembersInjector(baseInjector, appComponentProvider);
  }

  @Override
  public void injectMembers(DocumentsListFragment instance) {  
    // This check runs even with assertions off, unlike the constructor's. A null fragment
    // therefore fails before the base injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // BaseFragment members are injected before this class's own field.
    baseInjector.injectMembers(instance);  
    // appComponentProvider.get() is called once for each injection.
    instance.appComponent = appComponentProvider.get();
  }
}
