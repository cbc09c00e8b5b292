/*
 * Produces TopicTypeListModel objects for Dagger. get() builds one with the repository manager,
 * then sets Gson and Application via TopicTypeListModel_MembersInjector's static setters. Each
 * call creates a new model and reads all three providers again.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicTypeListModel_Factory implements Factory<TopicTypeListModel> {
  /**
   * The three providers are held unresolved until get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TopicTypeListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TopicTypeListModel get() {
    // Construction precedes both setters, so the fields are unset inside the constructor.
    TopicTypeListModel instance = new TopicTypeListModel(repositoryManagerProvider.get());
    TopicTypeListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TopicTypeListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TopicTypeListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TopicTypeListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model with the repository manager only, so mGson and mApplication stay null.
   */
  public static TopicTypeListModel newTopicTypeListModel(IRepositoryManager repositoryManager) {
    return new TopicTypeListModel(repositoryManager);
  }
}
