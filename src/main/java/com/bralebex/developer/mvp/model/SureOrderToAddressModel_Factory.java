/*
 * Creates SureOrderToAddressModel objects for Dagger. get() passes the repository manager to the
 * constructor, then assigns Gson and Application through SureOrderToAddressModel_MembersInjector's
 * static setters. Every call yields a new model and fresh provider reads.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SureOrderToAddressModel_Factory implements Factory<SureOrderToAddressModel> {
  /**
   * Each provider is stored as given and is only read inside get(), so no dependency is resolved
   * when the factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SureOrderToAddressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SureOrderToAddressModel get() {
    // The order is constructor first, then field setters, so the fields are still unset inside the
    // constructor.
    SureOrderToAddressModel instance = new SureOrderToAddressModel(repositoryManagerProvider.get());
    SureOrderToAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SureOrderToAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the three providers in a new factory.
   */
  public static SureOrderToAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SureOrderToAddressModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model with only the repository manager, so the Gson and Application fields stay
   * null on this path.
   */
  public static SureOrderToAddressModel newSureOrderToAddressModel(
      IRepositoryManager repositoryManager) {
    return new SureOrderToAddressModel(repositoryManager);
  }
}
