/*
 * Sets the Gson and Application fields of a ChooseAddressToNoteModel that already exists.
 * injectMembers pulls one value from each provider saved by the constructor and hands it to the
 * matching static setter. ChooseAddressToNoteModel_Factory calls those setters directly after
 * building the model.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseAddressToNoteModel_MembersInjector
    implements MembersInjector<ChooseAddressToNoteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseAddressToNoteModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChooseAddressToNoteModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChooseAddressToNoteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChooseAddressToNoteModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field write with no null check, so a null argument leaves the field null.
   */
  public static void injectMGson(ChooseAddressToNoteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ChooseAddressToNoteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
