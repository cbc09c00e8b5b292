/*
 * Creates ApplyRefundSuccModel instances from three providers. get constructs the model with the
 * repository manager, then sets mGson and mApplication through
 * ApplyRefundSuccModel_MembersInjector's static setters, so the fields are filled only after the
 * constructor. create wraps the providers in a new factory. newApplyRefundSuccModel builds a model
 * with no field injection.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyRefundSuccModel_Factory implements Factory<ApplyRefundSuccModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyRefundSuccModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ApplyRefundSuccModel get() {
    // A new model is built on every call, and every provider is asked again, so shared values
    // depend entirely on the providers supplied.
    ApplyRefundSuccModel instance = new ApplyRefundSuccModel(repositoryManagerProvider.get());
    ApplyRefundSuccModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ApplyRefundSuccModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ApplyRefundSuccModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApplyRefundSuccModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model only, leaving mGson and mApplication null until something injects them.
   */
  public static ApplyRefundSuccModel newApplyRefundSuccModel(IRepositoryManager repositoryManager) {
    return new ApplyRefundSuccModel(repositoryManager);
  }
}
