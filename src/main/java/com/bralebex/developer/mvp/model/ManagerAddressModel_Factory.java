/*
 * Supplies ManagerAddressModel instances. get() constructs one from a provided repository manager,
 * then sets Gson and Application through ManagerAddressModel_MembersInjector's static setters.
 * create() packages the three providers into a factory. newManagerAddressModel builds an instance
 * without injection, for callers that set the fields themselves.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerAddressModel_Factory implements Factory<ManagerAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ManagerAddressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ManagerAddressModel get() {
    // Construction comes before field assignment because the fields can only be written on a
    // finished object. The constructor therefore cannot rely on mGson or mApplication.
    ManagerAddressModel instance = new ManagerAddressModel(repositoryManagerProvider.get());
    ManagerAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ManagerAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // A new model on every call. Holding one per activity scope is the job of the code that wraps
    // this factory.
    return instance;
  }

  public static ManagerAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ManagerAddressModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped here, so both injected fields start as null.
   */
  public static ManagerAddressModel newManagerAddressModel(IRepositoryManager repositoryManager) {
    return new ManagerAddressModel(repositoryManager);
  }
}
