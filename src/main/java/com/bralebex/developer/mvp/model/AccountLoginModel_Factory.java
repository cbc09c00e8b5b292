/*
 * Builds AccountLoginModel instances from three providers. get constructs the model with the
 * repository manager, then fills mGson and mApplication through the static setters of
 * AccountLoginModel_MembersInjector, so the fields are set only after the constructor has run.
 * create wraps the providers in a new factory. newAccountLoginModel constructs a model without any
 * field injection.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountLoginModel_Factory implements Factory<AccountLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountLoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccountLoginModel get() {
    // Every call to get makes a new model and asks each provider again, so whether instances share
    // values depends only on the providers passed in.
    AccountLoginModel instance = new AccountLoginModel(repositoryManagerProvider.get());
    AccountLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccountLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AccountLoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountLoginModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model still has mGson and mApplication set to null until something injects them.
   */
  public static AccountLoginModel newAccountLoginModel(IRepositoryManager repositoryManager) {
    return new AccountLoginModel(repositoryManager);
  }
}
