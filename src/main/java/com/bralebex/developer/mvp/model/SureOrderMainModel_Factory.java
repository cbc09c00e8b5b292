/*
 * Builds SureOrderMainModel objects for Dagger's Factory interface. get() calls the constructor
 * with a repository manager, then sets the Gson and Application fields through the members
 * injector's static setters. Each get() call makes a new object and reads every provider again.
 * The factory itself keeps no instance.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SureOrderMainModel_Factory implements Factory<SureOrderMainModel> {
  /**
   * The three providers are only read inside get(), so building the factory never resolves a
   * dependency.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SureOrderMainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SureOrderMainModel get() {
    // The constructor runs before the two field setters, so mGson and mApplication are not yet set
    // while the constructor body runs.
    SureOrderMainModel instance = new SureOrderMainModel(repositoryManagerProvider.get());
    SureOrderMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SureOrderMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SureOrderMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SureOrderMainModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without the field setters, so this path leaves mGson and mApplication
   * unassigned.
   */
  public static SureOrderMainModel newSureOrderMainModel(IRepositoryManager repositoryManager) {
    return new SureOrderMainModel(repositoryManager);
  }
}
