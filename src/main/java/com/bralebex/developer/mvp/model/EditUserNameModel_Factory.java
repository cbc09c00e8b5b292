/*
 * Builds a complete EditUserNameModel in two steps. The constructor receives the repository
 * manager, then the members injector's static setters fill Gson and Application. The three
 * providers are kept from construction and queried again on each get call.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditUserNameModel_Factory implements Factory<EditUserNameModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditUserNameModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The fields must be set after construction because the constructor accepts only the repository
   * manager. Each call builds a new model and pulls fresh values from all three providers.
   */
  @Override
  public EditUserNameModel get() {
    EditUserNameModel instance = new EditUserNameModel(repositoryManagerProvider.get());
    EditUserNameModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditUserNameModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EditUserNameModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditUserNameModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone, so the returned model keeps null Gson and Application until
   * something injects them.
   */
  public static EditUserNameModel newEditUserNameModel(IRepositoryManager repositoryManager) {
    return new EditUserNameModel(repositoryManager);
  }
}
