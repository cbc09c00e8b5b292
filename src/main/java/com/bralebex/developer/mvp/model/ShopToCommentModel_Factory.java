/*
 * Builds ShopToCommentModel objects. get() constructs one from the repository manager provider,
 * then sets mGson and mApplication through ShopToCommentModel_MembersInjector. Each call queries
 * every provider once and yields a newly constructed object, and the providers never change after
 * construction.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopToCommentModel_Factory implements Factory<ShopToCommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopToCommentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopToCommentModel get() {
    // Construction must come first because the static setters write into an existing object. Gson
    // is then assigned before Application.
    ShopToCommentModel instance = new ShopToCommentModel(repositoryManagerProvider.get());
    ShopToCommentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopToCommentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopToCommentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopToCommentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so the returned model's Gson and Application fields remain null
   * until injected separately.
   */
  public static ShopToCommentModel newShopToCommentModel(IRepositoryManager repositoryManager) {
    return new ShopToCommentModel(repositoryManager);
  }
}
