/*
 * Creates MyCareMainModel instances. get() builds a model around a provided repository manager and
 * then fills Gson and Application through MyCareMainModel_MembersInjector's static setters.
 * create() stores the three providers. newMyCareMainModel returns an instance that has run only
 * the constructor, leaving its injected fields null.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCareMainModel_Factory implements Factory<MyCareMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCareMainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyCareMainModel get() {
    // The model has to exist before its fields can be assigned, so mGson and mApplication are
    // still null while the constructor runs.
    MyCareMainModel instance = new MyCareMainModel(repositoryManagerProvider.get());
    MyCareMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyCareMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Returns a separate model on each call. Keeping a single instance per activity scope must be
    // handled outside this factory.
    return instance;
  }

  public static MyCareMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyCareMainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No injection is done, so the caller must assign mGson and mApplication before using them.
   */
  public static MyCareMainModel newMyCareMainModel(IRepositoryManager repositoryManager) {
    return new MyCareMainModel(repositoryManager);
  }
}
