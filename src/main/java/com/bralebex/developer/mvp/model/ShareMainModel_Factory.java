/*
 * Supplies ShareMainModel instances for dependency injection. get() constructs the model with the
 * repository manager from its provider, then fills its Gson and Application fields through
 * ShareMainModel_MembersInjector. The providers are queried again on every call, so each call
 * yields a fresh model.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareMainModel_Factory implements Factory<ShareMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareMainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShareMainModel get() {
    ShareMainModel instance = new ShareMainModel(repositoryManagerProvider.get());
    // Field setters need the finished instance, so they follow the constructor. Skipping them
    // would leave mGson and mApplication null.
    ShareMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShareMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShareMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShareMainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the result has no Gson or Application until they are injected
   * separately.
   */
  public static ShareMainModel newShareMainModel(IRepositoryManager repositoryManager) {
    return new ShareMainModel(repositoryManager);
  }
}
