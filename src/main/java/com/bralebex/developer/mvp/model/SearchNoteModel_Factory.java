/*
 * Creates a SearchNoteModel on every get() call. It passes an IRepositoryManager from its provider
 * to the constructor and then fills mGson, followed by mApplication, through the members
 * injector's static setters. The three providers are fixed when the factory is built, and create
 * only wraps that constructor.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchNoteModel_Factory implements Factory<SearchNoteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchNoteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchNoteModel get() {
    // Because the fields are set only after the constructor returns, the constructor and BaseModel
    // run before mGson and mApplication exist.
    SearchNoteModel instance = new SearchNoteModel(repositoryManagerProvider.get());
    SearchNoteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchNoteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchNoteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchNoteModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication.
   */
  public static SearchNoteModel newSearchNoteModel(IRepositoryManager repositoryManager) {
    return new SearchNoteModel(repositoryManager);
  }
}
