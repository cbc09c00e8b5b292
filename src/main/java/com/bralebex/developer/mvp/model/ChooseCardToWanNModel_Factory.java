/*
 * Creates ChooseCardToWanNModel objects: the repository manager provider feeds the constructor,
 * then the Gson and Application providers feed the two field setters of
 * ChooseCardToWanNModel_MembersInjector. The factory keeps only the three providers, and each
 * get() asks all of them again, so every call returns a new instance.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCardToWanNModel_Factory implements Factory<ChooseCardToWanNModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ChooseCardToWanNModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChooseCardToWanNModel get() {
    // The constructor call has to come before the setters, which write into the object it returns.
    ChooseCardToWanNModel instance = new ChooseCardToWanNModel(repositoryManagerProvider.get());
    ChooseCardToWanNModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChooseCardToWanNModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the given providers without resolving any of them; values are fetched only when get()
   * runs.
   */
  public static ChooseCardToWanNModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseCardToWanNModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path, so the caller must set mGson and mApplication itself afterwards.
   */
  public static ChooseCardToWanNModel newChooseCardToWanNModel(IRepositoryManager repositoryManager) {
    return new ChooseCardToWanNModel(repositoryManager);
  }
}
