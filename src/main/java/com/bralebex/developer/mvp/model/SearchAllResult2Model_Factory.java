/*
 * Builds SearchAllResult2Model objects. get() constructs the model with the repository manager
 * from its provider, then uses SearchAllResult2Model_MembersInjector to set mGson and
 * mApplication. The three providers are read once per call, and each call returns a new model. The
 * fragment scope on the model is not enforced here, since this factory stores nothing between
 * calls.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAllResult2Model_Factory implements Factory<SearchAllResult2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchAllResult2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchAllResult2Model get() {
    // The constructor takes the repository manager before any field is set, because field
    // assignment needs the object to exist.
    SearchAllResult2Model instance = new SearchAllResult2Model(repositoryManagerProvider.get());
    SearchAllResult2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchAllResult2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchAllResult2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchAllResult2Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so mGson and mApplication are not set on the model this returns.
   */
  public static SearchAllResult2Model newSearchAllResult2Model(IRepositoryManager repositoryManager) {
    return new SearchAllResult2Model(repositoryManager);
  }
}
