/*
 * Makes SureOrderToCardModel objects for Dagger. get() constructs with the repository manager,
 * then sets Gson and Application via SureOrderToCardModel_MembersInjector's static setters. A new
 * model is built and every provider is read again on each call.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SureOrderToCardModel_Factory implements Factory<SureOrderToCardModel> {
  /**
   * Providers are kept unresolved until get() asks for values.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SureOrderToCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SureOrderToCardModel get() {
    // Construction comes before the two setters, so the fields are unset during the constructor.
    SureOrderToCardModel instance = new SureOrderToCardModel(repositoryManagerProvider.get());
    SureOrderToCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SureOrderToCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SureOrderToCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SureOrderToCardModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with the repository manager alone, so the Gson and Application fields remain
   * null here.
   */
  public static SureOrderToCardModel newSureOrderToCardModel(IRepositoryManager repositoryManager) {
    return new SureOrderToCardModel(repositoryManager);
  }
}
