/*
 * Builds CurLocationModel instances for Dagger. get() constructs the model from an
 * IRepositoryManager supplied by its provider, then sets mGson and mApplication through the static
 * setters of CurLocationModel_MembersInjector, using values from the other two providers. Every
 * call to get() asks each provider again. create() bundles three providers into a factory, and
 * newCurLocationModel() only calls the constructor, which leaves both fields null.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurLocationModel_Factory implements Factory<CurLocationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CurLocationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CurLocationModel get() {
    // The instance must exist before its fields can be written, and the constructor only hands the
    // repository manager to BaseModel.
    CurLocationModel instance = new CurLocationModel(repositoryManagerProvider.get());
    CurLocationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CurLocationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CurLocationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CurLocationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so both injected fields remain null.
   */
  public static CurLocationModel newCurLocationModel(IRepositoryManager repositoryManager) {
    return new CurLocationModel(repositoryManager);
  }
}
