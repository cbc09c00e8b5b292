/*
 * Produces RewardDetailModel objects. get() constructs the model with the repository manager from
 * its provider, then has RewardDetailModel_MembersInjector write mGson and mApplication from the
 * other two providers. All three providers are read again on every call, and each call returns a
 * newly built model. The factory holds no instance, so it does not share one model between calls.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardDetailModel_Factory implements Factory<RewardDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RewardDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RewardDetailModel get() {
    // Construction must come before the two setter calls, because the setters assign fields on
    // this very instance.
    RewardDetailModel instance =
        new RewardDetailModel(repositoryManagerProvider.get());
    RewardDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RewardDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RewardDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RewardDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses only the constructor, so unlike get() it does not set mGson or mApplication.
   */
  public static RewardDetailModel newRewardDetailModel(IRepositoryManager repositoryManager) {
    return new RewardDetailModel(repositoryManager);
  }
}
