/*
 * Produces LoginMainModel instances. get() builds one from the provided repository manager, then
 * assigns its Gson and Application through LoginMainModel_MembersInjector's static setters.
 * create() wraps the three providers. newLoginMainModel returns an instance built by the
 * constructor only, whose injected fields remain unset.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginMainModel_Factory implements Factory<LoginMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginMainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoginMainModel get() {
    // The object must exist before its fields can be written, so the constructor body sees mGson
    // and mApplication as null.
    LoginMainModel instance = new LoginMainModel(repositoryManagerProvider.get());
    LoginMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoginMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Every get() builds a separate model; scoping to one instance per activity has to come from
    // outside this factory.
    return instance;
  }

  public static LoginMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginMainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does no field injection: mGson and mApplication are null until the caller assigns them.
   */
  public static LoginMainModel newLoginMainModel(IRepositoryManager repositoryManager) {
    return new LoginMainModel(repositoryManager);
  }
}
