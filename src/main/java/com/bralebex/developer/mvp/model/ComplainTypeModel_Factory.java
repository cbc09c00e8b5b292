/*
 * Builds ComplainTypeModel instances for Dagger. get() takes an IRepositoryManager from its
 * provider to construct the model, then fills mGson and mApplication through the static setters of
 * ComplainTypeModel_MembersInjector, using values from the other two providers. Each call to get()
 * asks every provider again. create() bundles three providers into a factory, and
 * newComplainTypeModel() only calls the constructor, which leaves both fields null.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplainTypeModel_Factory implements Factory<ComplainTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ComplainTypeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ComplainTypeModel get() {
    // The constructor must run before the setters can write to the instance, and it only passes
    // the repository manager to BaseModel, so it never needs the not-yet-set fields.
    ComplainTypeModel instance = new ComplainTypeModel(repositoryManagerProvider.get());
    ComplainTypeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ComplainTypeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ComplainTypeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ComplainTypeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Both injected fields stay null here because no setter is called.
   */
  public static ComplainTypeModel newComplainTypeModel(IRepositoryManager repositoryManager) {
    return new ComplainTypeModel(repositoryManager);
  }
}
