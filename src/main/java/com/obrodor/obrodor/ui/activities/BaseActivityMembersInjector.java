/*
 * Dagger members injector for BaseActivity. After rejecting a null target, it lets the
 * AppCompatActivity injector run first and then assigns restRepository and localRepository from
 * their providers. The providers are fixed at construction and asked anew on every injection, so
 * unscoped bindings give each activity its own fresh repositories.
 */
package com.obrodor.obrodor.ui.activities;

import android.support.v7.app.AppCompatActivity;

import com.obrodor.obrodor.model.LocalRepository;
import com.obrodor.obrodor.model.RestRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
  private final MembersInjector<AppCompatActivity> parentInjector;
  private final Provider<RestRepository> restRepositoryProvider;
  private final Provider<LocalRepository> localRepositoryProvider;

  public BaseActivityMembersInjector(MembersInjector<AppCompatActivity> parentInjector,
      Provider<RestRepository> restRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert restRepositoryProvider != null;
    this.restRepositoryProvider = restRepositoryProvider;
    assert localRepositoryProvider != null;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent first, so superclass members are set before this class's own, mirroring the class
    // hierarchy.
    parentInjector.injectMembers(instance);
    // Direct field assignment from this package means both fields must stay non-private in
    // BaseActivity.
    instance.restRepository = restRepositoryProvider.get();
    instance.localRepository = localRepositoryProvider.get();
  }

  public static MembersInjector<BaseActivity> create(
      MembersInjector<AppCompatActivity> parentInjector,
      Provider<RestRepository> restRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {  
      return new BaseActivityMembersInjector(
          parentInjector, restRepositoryProvider, localRepositoryProvider);
  }
}
