/*
 * Dagger factory for GoodDetailModel. get() passes the repository manager from its provider to the
 * constructor, then sets the Gson and Application fields through GoodDetailModel_MembersInjector.
 * The providers are held as final fields and queried again for every object built.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodDetailModel_Factory implements Factory<GoodDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoodDetailModel get() {
    // Construction must happen before the setters, because they write into this object. Each get()
    // creates a separate model.
    GoodDetailModel instance = new GoodDetailModel(repositoryManagerProvider.get());
    GoodDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GoodDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GoodDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so mGson and mApplication remain null in the returned model.
   */
  public static GoodDetailModel newGoodDetailModel(IRepositoryManager repositoryManager) {
    return new GoodDetailModel(repositoryManager);
  }
}
