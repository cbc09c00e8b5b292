/*
 * Dagger factory that builds a GoodCommentModel. Its get() method pulls an IRepositoryManager from
 * its provider and passes it to the constructor, then sets the Gson and Application fields through
 * the static setters of GoodCommentModel_MembersInjector. The three providers are stored at
 * construction and read again on every get() call.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodCommentModel_Factory implements Factory<GoodCommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodCommentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoodCommentModel get() {
    // The constructor must run first because field injection needs an existing object. Each call
    // returns a new instance.
    GoodCommentModel instance =
        new GoodCommentModel(repositoryManagerProvider.get());
    GoodCommentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GoodCommentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GoodCommentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodCommentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, so mGson and mApplication stay null until something injects them.
   */
  public static GoodCommentModel newGoodCommentModel(IRepositoryManager repositoryManager) {
    return new GoodCommentModel(repositoryManager);
  }
}
