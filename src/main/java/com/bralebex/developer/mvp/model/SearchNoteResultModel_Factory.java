/*
 * Returns a new, fully injected SearchNoteResultModel from each get() call. The constructor takes
 * an IRepositoryManager from its provider, and mGson and then mApplication are written afterwards
 * through SearchNoteResultModel_MembersInjector's static setters. create only builds the factory
 * from the three providers, which it keeps for its whole life.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchNoteResultModel_Factory implements Factory<SearchNoteResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchNoteResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchNoteResultModel get() {
    // Injection runs after construction, so mGson and mApplication are not yet set inside the
    // constructor or inside BaseModel.
    SearchNoteResultModel instance = new SearchNoteResultModel(repositoryManagerProvider.get());
    SearchNoteResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchNoteResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchNoteResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchNoteResultModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, so mGson and mApplication are still null until
   * they are injected elsewhere.
   */
  public static SearchNoteResultModel newSearchNoteResultModel(IRepositoryManager repositoryManager) {
    return new SearchNoteResultModel(repositoryManager);
  }
}
