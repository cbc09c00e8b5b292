/*
 * Builds SearchShopNew2Model objects: get() calls the constructor with the repository manager from
 * its provider, then fills mGson and mApplication through the static setters on
 * SearchShopNew2Model_MembersInjector. create() simply wraps the three providers in a factory,
 * while newSearchShopNew2Model constructs a model with no field injection.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchShopNew2Model_Factory implements Factory<SearchShopNew2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchShopNew2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchShopNew2Model get() {
    // Each get() asks all three providers again and hands back a new model; nothing is stored
    // between calls, and the fields are set only after construction.
    SearchShopNew2Model instance = new SearchShopNew2Model(repositoryManagerProvider.get());
    SearchShopNew2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchShopNew2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchShopNew2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchShopNew2Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Both injected fields stay null here until assigned by other means.
   */
  public static SearchShopNew2Model newSearchShopNew2Model(IRepositoryManager repositoryManager) {
    return new SearchShopNew2Model(repositoryManager);
  }
}
