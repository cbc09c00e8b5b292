/*
 * Produces SetMainModel instances for dependency injection. get() builds the model from the
 * provided repository manager and then assigns its Gson and Application through
 * SetMainModel_MembersInjector. Every call reads each provider again and constructs a new model.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetMainModel_Factory implements Factory<SetMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetMainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SetMainModel get() {
    SetMainModel instance = new SetMainModel(repositoryManagerProvider.get());
    // Runs after construction because the fields live on the instance; until then mGson and
    // mApplication are null.
    SetMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SetMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SetMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SetMainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so both injected fields stay null in the returned model.
   */
  public static SetMainModel newSetMainModel(IRepositoryManager repositoryManager) {
    return new SetMainModel(repositoryManager);
  }
}
