/*
 * Produces ApplyRefundModel instances from three providers. get constructs the model with the
 * repository manager, then fills mGson and mApplication through ApplyRefundModel_MembersInjector's
 * static setters, so these fields are only set after the constructor finishes. create wraps the
 * providers in a new factory, and newApplyRefundModel constructs without field injection.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyRefundModel_Factory implements Factory<ApplyRefundModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyRefundModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ApplyRefundModel get() {
    // Each get call builds a fresh model and queries every provider anew, so any sharing comes
    // from the providers themselves.
    ApplyRefundModel instance = new ApplyRefundModel(repositoryManagerProvider.get());
    ApplyRefundModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ApplyRefundModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ApplyRefundModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApplyRefundModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has mGson and mApplication still null until they are injected
   * separately.
   */
  public static ApplyRefundModel newApplyRefundModel(IRepositoryManager repositoryManager) {
    return new ApplyRefundModel(repositoryManager);
  }
}
