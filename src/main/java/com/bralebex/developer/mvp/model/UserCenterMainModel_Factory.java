/*
 * Creates UserCenterMainModel for Dagger. get() first calls the constructor with a repository
 * manager, then fills mGson and mApplication through UserCenterMainModel_MembersInjector's static
 * setters. The three providers are captured once and queried on every get().
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterMainModel_Factory implements Factory<UserCenterMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserCenterMainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserCenterMainModel get() {
    // Field injection requires an instance, so the constructor must run before it. A fresh model
    // results from every call, as this factory keeps no cached instance.
    UserCenterMainModel instance =
        new UserCenterMainModel(repositoryManagerProvider.get());
    UserCenterMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserCenterMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserCenterMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserCenterMainModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only constructs, so mGson and mApplication remain null on the result until something injects
   * them.
   */
  public static UserCenterMainModel newUserCenterMainModel(IRepositoryManager repositoryManager) {
    return new UserCenterMainModel(repositoryManager);
  }
}
