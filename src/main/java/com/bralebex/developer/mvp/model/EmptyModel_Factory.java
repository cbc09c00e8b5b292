/*
 * Produces an EmptyModel by calling its constructor with the repository manager and then filling
 * Gson and Application through EmptyModel_MembersInjector's static setters. All three providers
 * are stored on construction and read on each get.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyModel_Factory implements Factory<EmptyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EmptyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction comes before field setting because the injected fields only exist on an object
   * that has already been built. Every call returns a new model.
   */
  @Override
  public EmptyModel get() {
    EmptyModel instance = new EmptyModel(repositoryManagerProvider.get());
    EmptyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EmptyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EmptyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EmptyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so mGson and mApplication stay null on the result.
   */
  public static EmptyModel newEmptyModel(IRepositoryManager repositoryManager) {
    return new EmptyModel(repositoryManager);
  }
}
