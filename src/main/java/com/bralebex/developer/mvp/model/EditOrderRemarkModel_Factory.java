/*
 * Builds EditOrderRemarkModel instances for Dagger. get() constructs the model with an
 * IRepositoryManager from its provider, then assigns mGson and mApplication through the static
 * setters of EditOrderRemarkModel_MembersInjector, using values from the other two providers. Each
 * call to get() asks all three providers again. create() bundles the providers into a new factory,
 * and newEditOrderRemarkModel() only calls the constructor, which leaves both fields null.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditOrderRemarkModel_Factory implements Factory<EditOrderRemarkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditOrderRemarkModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EditOrderRemarkModel get() {
    // The setters need an instance to write to, so construction comes first, and the constructor
    // only hands the repository manager up to BaseModel.
    EditOrderRemarkModel instance = new EditOrderRemarkModel(repositoryManagerProvider.get());
    EditOrderRemarkModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditOrderRemarkModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EditOrderRemarkModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditOrderRemarkModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so both injected fields remain null.
   */
  public static EditOrderRemarkModel newEditOrderRemarkModel(IRepositoryManager repositoryManager) {
    return new EditOrderRemarkModel(repositoryManager);
  }
}
