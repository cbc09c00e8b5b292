/*
 * Builds a ChooseAddressToNoteModel on every get() call. The model is first constructed from the
 * repository manager its provider returns, and then its Gson and Application fields are set
 * through the static setters of ChooseAddressToNoteModel_MembersInjector. The three providers are
 * saved at construction and queried again on each call, and each call constructs a new object.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseAddressToNoteModel_Factory implements Factory<ChooseAddressToNoteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseAddressToNoteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChooseAddressToNoteModel get() {
    // Fields are set only after construction, so the constructor itself never sees the injected
    // Gson or Application.
    ChooseAddressToNoteModel instance = newChooseAddressToNoteModel(repositoryManagerProvider.get());
    ChooseAddressToNoteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChooseAddressToNoteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChooseAddressToNoteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseAddressToNoteModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChooseAddressToNoteModel newChooseAddressToNoteModel(
      IRepositoryManager repositoryManager) {
    return new ChooseAddressToNoteModel(repositoryManager);
  }
}
