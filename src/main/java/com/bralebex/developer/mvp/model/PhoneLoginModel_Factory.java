/*
 * Builds PhoneLoginModel instances. get() constructs the model from the repository manager
 * provider, then fills mGson and mApplication through PhoneLoginModel_MembersInjector's static
 * setters. create() forwards to the constructor, and newPhoneLoginModel() constructs a model with
 * no fields injected.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneLoginModel_Factory implements Factory<PhoneLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhoneLoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PhoneLoginModel get() {
    // The fields are assigned only after construction, so they are null while the constructor
    // runs. Each get() returns a fresh model.
    PhoneLoginModel instance = new PhoneLoginModel(repositoryManagerProvider.get());
    PhoneLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PhoneLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PhoneLoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PhoneLoginModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The resulting model keeps null mGson and mApplication until something sets them.
   */
  public static PhoneLoginModel newPhoneLoginModel(IRepositoryManager repositoryManager) {
    return new PhoneLoginModel(repositoryManager);
  }
}
