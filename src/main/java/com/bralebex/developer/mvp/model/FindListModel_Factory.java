/*
 * Creates a FindListModel by constructing it with the repository manager and then setting Gson and
 * Application through FindListModel_MembersInjector's static setters. The three providers are
 * stored on construction and read again on each get.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindListModel_Factory implements Factory<FindListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call yields a separate model with freshly provided values. The field setters must follow
   * the constructor because they write onto the instance it returns.
   */
  @Override
  public FindListModel get() {
    FindListModel instance = new FindListModel(repositoryManagerProvider.get());
    FindListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FindListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FindListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so both injected fields remain null.
   */
  public static FindListModel newFindListModel(IRepositoryManager repositoryManager) {
    return new FindListModel(repositoryManager);
  }
}
