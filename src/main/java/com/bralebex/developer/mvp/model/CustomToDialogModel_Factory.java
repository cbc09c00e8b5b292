/*
 * Builds CustomToDialogModel instances for Dagger. get() creates the model from an
 * IRepositoryManager taken from its provider, then sets mGson and mApplication through the static
 * setters of CustomToDialogModel_MembersInjector, using values from the other two providers.
 * Because the providers are only read inside get(), each call asks them again. create() wraps
 * three providers in a new factory, and newCustomToDialogModel() runs the constructor alone, which
 * leaves both fields null.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomToDialogModel_Factory implements Factory<CustomToDialogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomToDialogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CustomToDialogModel get() {
    // Field injection can only target an existing object, so construction comes first, and the
    // constructor only passes the repository manager to BaseModel.
    CustomToDialogModel instance = new CustomToDialogModel(repositoryManagerProvider.get());
    CustomToDialogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CustomToDialogModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CustomToDialogModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CustomToDialogModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Neither setter is called here, so mGson and mApplication stay null.
   */
  public static CustomToDialogModel newCustomToDialogModel(IRepositoryManager repositoryManager) {
    return new CustomToDialogModel(repositoryManager);
  }
}
