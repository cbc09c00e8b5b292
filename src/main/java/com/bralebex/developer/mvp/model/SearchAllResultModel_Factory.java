/*
 * Produces SearchAllResultModel objects. get() fetches a repository manager for the constructor,
 * then sets mGson and mApplication through SearchAllResultModel_MembersInjector. Every call reads
 * the three providers again and returns a newly constructed model. The factory keeps no instance
 * between calls.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAllResultModel_Factory implements Factory<SearchAllResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchAllResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchAllResultModel get() {
    // Construction happens before the setter calls, because those calls write fields of this
    // object and need it to exist.
    SearchAllResultModel instance = new SearchAllResultModel(repositoryManagerProvider.get());
    SearchAllResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchAllResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchAllResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchAllResultModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds through the constructor alone and does not inject mGson or mApplication, so the
   * returned model's fields are not set by this method.
   */
  public static SearchAllResultModel newSearchAllResultModel(IRepositoryManager repositoryManager) {
    return new SearchAllResultModel(repositoryManager);
  }
}
