/*
 * Sets the Gson and Application fields on an EditToNoteModel that already exists, taking each
 * value from a Provider stored at construction. The static create method only wraps the
 * constructor, and the two static setters write one field each with no provider involved.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditToNoteModel_MembersInjector implements MembersInjector<EditToNoteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditToNoteModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EditToNoteModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EditToNoteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks each provider for a value at the moment of injection, Gson first and then Application, so
   * one injector can fill any number of instances.
   */
  @Override
  public void injectMembers(EditToNoteModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(EditToNoteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EditToNoteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
