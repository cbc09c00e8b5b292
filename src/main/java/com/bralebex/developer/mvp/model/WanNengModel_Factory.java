/*
 * Supplies WanNengModel instances to Dagger. get() builds the model from a repository manager,
 * then sets mGson and mApplication through WanNengModel_MembersInjector before returning it, so
 * callers get a filled object. Every get() fetches fresh values from the stored providers, so
 * whether two models share dependencies depends on the providers passed to create().
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WanNengModel_Factory implements Factory<WanNengModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WanNengModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WanNengModel get() {
    // Construction must run before the field setters below, because they write into this instance.
    WanNengModel instance = new WanNengModel(repositoryManagerProvider.get());
    WanNengModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WanNengModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WanNengModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WanNengModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: mGson and mApplication are not assigned here, so a caller that needs
   * them must inject them separately.
   */
  public static WanNengModel newWanNengModel(IRepositoryManager repositoryManager) {
    return new WanNengModel(repositoryManager);
  }
}
