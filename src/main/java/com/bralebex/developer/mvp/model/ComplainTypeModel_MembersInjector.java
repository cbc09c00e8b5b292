/*
 * Fills the Gson and Application fields of a ComplainTypeModel that already exists.
 * injectMembers() reads one value from each stored provider and passes it to the matching static
 * setter. ComplainTypeModel_Factory reuses these setters right after construction.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplainTypeModel_MembersInjector implements MembersInjector<ComplainTypeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ComplainTypeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ComplainTypeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ComplainTypeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ComplainTypeModel instance) {
    // The two fields are independent, and the order of these calls only decides which provider is
    // asked first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ComplainTypeModel instance, Gson mGson) {
    // This is a plain assignment with no check, so a null argument leaves the field null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ComplainTypeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
