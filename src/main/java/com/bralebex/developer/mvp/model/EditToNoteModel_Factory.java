/*
 * Builds EditToNoteModel instances for Dagger. get() constructs the model from an
 * IRepositoryManager given by its provider, then sets mGson and mApplication through the static
 * setters of EditToNoteModel_MembersInjector, using values from the other two providers. Each call
 * to get() asks every provider again. create() wraps three providers in a new factory, and
 * newEditToNoteModel() runs only the constructor, which leaves both fields null.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditToNoteModel_Factory implements Factory<EditToNoteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditToNoteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EditToNoteModel get() {
    // Construction must come before field injection, and the constructor only passes the
    // repository manager to BaseModel, so it never touches the fields.
    EditToNoteModel instance = new EditToNoteModel(repositoryManagerProvider.get());
    EditToNoteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditToNoteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EditToNoteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditToNoteModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No setter runs here, so mGson and mApplication stay null.
   */
  public static EditToNoteModel newEditToNoteModel(IRepositoryManager repositoryManager) {
    return new EditToNoteModel(repositoryManager);
  }
}
