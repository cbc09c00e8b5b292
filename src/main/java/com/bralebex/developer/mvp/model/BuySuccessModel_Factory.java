/*
 * Creates a BuySuccessModel each time get() is called. It first constructs the model from the
 * repository manager its provider returns, then sets Gson and Application through the static
 * setters of BuySuccessModel_MembersInjector. The providers are kept from construction and asked
 * again on every call, and each call constructs a new model object.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuySuccessModel_Factory implements Factory<BuySuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuySuccessModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BuySuccessModel get() {
    BuySuccessModel instance = newBuySuccessModel(repositoryManagerProvider.get());
    BuySuccessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BuySuccessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BuySuccessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuySuccessModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only constructs the model; the two fields stay null unless the injector setters are applied
   * afterwards, as get() does.
   */
  public static BuySuccessModel newBuySuccessModel(IRepositoryManager repositoryManager) {
    return new BuySuccessModel(repositoryManager);
  }
}
