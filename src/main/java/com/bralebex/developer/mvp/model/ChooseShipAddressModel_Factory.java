/*
 * Produces ChooseShipAddressModel objects for dependency injection. get() builds the model with a
 * repository manager from its provider. It then fills the Gson and Application fields using
 * ChooseShipAddressModel_MembersInjector. Only the providers are stored, and a fresh model comes
 * back on each call.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseShipAddressModel_Factory implements Factory<ChooseShipAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ChooseShipAddressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChooseShipAddressModel get() {
    // The setters need this constructed object, so construction must come before field injection.
    ChooseShipAddressModel instance = new ChooseShipAddressModel(repositoryManagerProvider.get());
    ChooseShipAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChooseShipAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers in a factory without fetching any value from them yet.
   */
  public static ChooseShipAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseShipAddressModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model from the repository manager only; the injected fields stay null until set by
   * the caller.
   */
  public static ChooseShipAddressModel newChooseShipAddressModel(IRepositoryManager repositoryManager) {
    return new ChooseShipAddressModel(repositoryManager);
  }
}
