/*
 * Assembles a FindDetailModel in a fixed order: first the constructor with the repository manager,
 * then the Gson field, then the Application field, the last two through
 * FindDetailModel_MembersInjector's static setters. The providers are stored once and queried on
 * each get.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindDetailModel_Factory implements Factory<FindDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * A new model is built on every call. The two setter calls depend on the instance created just
   * above, so they cannot run before the constructor.
   */
  @Override
  public FindDetailModel get() {
    FindDetailModel instance = new FindDetailModel(repositoryManagerProvider.get());
    FindDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FindDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FindDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set, because no field injection happens here.
   */
  public static FindDetailModel newFindDetailModel(IRepositoryManager repositoryManager) {
    return new FindDetailModel(repositoryManager);
  }
}
