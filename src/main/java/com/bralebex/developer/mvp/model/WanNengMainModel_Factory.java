/*
 * Builds a WanNengMainModel for Dagger. get() passes a repository manager to the constructor, then
 * sets the Gson and Application fields through WanNengMainModel_MembersInjector, so the returned
 * object already has all three dependencies. The three providers are stored once when the factory
 * is made and queried again on every get() call, so whether instances share dependencies is
 * decided by those providers.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WanNengMainModel_Factory implements Factory<WanNengMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WanNengMainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WanNengMainModel get() {
    // The instance has to exist before its fields can be written, so constructor injection comes
    // first and field injection follows.
    WanNengMainModel instance = new WanNengMainModel(repositoryManagerProvider.get());
    WanNengMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WanNengMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WanNengMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WanNengMainModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor only and, unlike get(), does not assign mGson or mApplication on the
   * returned model.
   */
  public static WanNengMainModel newWanNengMainModel(
      IRepositoryManager repositoryManager) {
    return new WanNengMainModel(repositoryManager);
  }
}
