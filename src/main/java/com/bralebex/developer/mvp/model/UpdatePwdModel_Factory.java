/*
 * Builds UpdatePwdModel for Dagger. get() constructs it with a repository manager, then sets mGson
 * and mApplication through UpdatePwdModel_MembersInjector's static setters. The providers are kept
 * from construction and read on each get().
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePwdModel_Factory implements Factory<UpdatePwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdatePwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UpdatePwdModel get() {
    // Setters need an instance, so construction comes first. Each call returns a new model,
    // because there is no caching here.
    UpdatePwdModel instance =
        new UpdatePwdModel(repositoryManagerProvider.get());
    UpdatePwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UpdatePwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UpdatePwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UpdatePwdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, leaving mGson and mApplication null on the returned model.
   */
  public static UpdatePwdModel newUpdatePwdModel(IRepositoryManager repositoryManager) {
    return new UpdatePwdModel(repositoryManager);
  }
}
