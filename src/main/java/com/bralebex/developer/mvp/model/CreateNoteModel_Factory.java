/*
 * Builds CreateNoteModel instances for Dagger. get() constructs the model with an
 * IRepositoryManager from its provider, then sets mGson and mApplication through the static
 * setters of CreateNoteModel_MembersInjector, using fresh values from the other two providers.
 * create() wraps three providers in a new factory, and newCreateNoteModel() runs only the
 * constructor, which leaves both fields null.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateNoteModel_Factory implements Factory<CreateNoteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateNoteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreateNoteModel get() {
    // Field injection needs an instance, so the constructor runs first, and it only passes the
    // repository manager up to BaseModel.
    CreateNoteModel instance = new CreateNoteModel(repositoryManagerProvider.get());
    CreateNoteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreateNoteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CreateNoteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreateNoteModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No setter is called here, so mGson and mApplication stay null.
   */
  public static CreateNoteModel newCreateNoteModel(IRepositoryManager repositoryManager) {
    return new CreateNoteModel(repositoryManager);
  }
}
