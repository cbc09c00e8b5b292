/*
 * Builds ComplainSuccModel instances for Dagger. get() pulls an IRepositoryManager from its
 * provider to run the constructor, then passes a Gson and an Application from the other two
 * providers to the static setters of ComplainSuccModel_MembersInjector. The providers are read
 * only inside get(), so each call asks them again. create() wraps three providers in a new
 * factory, while newComplainSuccModel() runs only the constructor and leaves field injection to
 * the caller.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplainSuccModel_Factory implements Factory<ComplainSuccModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ComplainSuccModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ComplainSuccModel get() {
    // The object is constructed first because field injection needs an existing instance, so the
    // injected fields are not set by this path while the constructor runs.
    ComplainSuccModel instance = new ComplainSuccModel(repositoryManagerProvider.get());
    ComplainSuccModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ComplainSuccModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ComplainSuccModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ComplainSuccModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here; mGson and mApplication stay unassigned until the setters are
   * called.
   */
  public static ComplainSuccModel newComplainSuccModel(IRepositoryManager repositoryManager) {
    return new ComplainSuccModel(repositoryManager);
  }
}
