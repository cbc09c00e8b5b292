/*
 * Builds an injected SearchNoteShowModel on each get() call. An IRepositoryManager from its
 * provider goes to the constructor, and then mGson and mApplication are set in that order through
 * the members injector's static setters. create simply makes the factory from the three providers.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchNoteShowModel_Factory implements Factory<SearchNoteShowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchNoteShowModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchNoteShowModel get() {
    // The fields are filled only after the constructor returns, so neither the constructor nor
    // BaseModel can use mGson or mApplication.
    SearchNoteShowModel instance = new SearchNoteShowModel(repositoryManagerProvider.get());
    SearchNoteShowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchNoteShowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchNoteShowModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchNoteShowModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped here, so the returned model keeps null mGson and mApplication until
   * something injects them.
   */
  public static SearchNoteShowModel newSearchNoteShowModel(IRepositoryManager repositoryManager) {
    return new SearchNoteShowModel(repositoryManager);
  }
}
