/*
 * Produces SystemNoticeModel objects for Dagger. get() builds one with the repository manager,
 * then fills Gson and Application through SystemNoticeModel_MembersInjector's static setters. Each
 * call creates a separate model.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemNoticeModel_Factory implements Factory<SystemNoticeModel> {
  /**
   * The providers are not queried until get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemNoticeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SystemNoticeModel get() {
    // The constructor runs before either field setter, so the fields are unset inside it.
    SystemNoticeModel instance = new SystemNoticeModel(repositoryManagerProvider.get());
    SystemNoticeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SystemNoticeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SystemNoticeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SystemNoticeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without setting mGson or mApplication, which stay null.
   */
  public static SystemNoticeModel newSystemNoticeModel(IRepositoryManager repositoryManager) {
    return new SystemNoticeModel(repositoryManager);
  }
}
