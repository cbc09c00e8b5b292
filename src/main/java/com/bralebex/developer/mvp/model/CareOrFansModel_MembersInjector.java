/*
 * Sets the Gson and Application fields of a CareOrFansModel after it has been constructed.
 * injectMembers fetches one value from each stored provider and passes it to a static setter.
 * CareOrFansModel_Factory calls these setters directly rather than creating an injector.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareOrFansModel_MembersInjector implements MembersInjector<CareOrFansModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CareOrFansModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CareOrFansModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CareOrFansModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CareOrFansModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field without any check, so a null Gson is stored as null.
   */
  public static void injectMGson(CareOrFansModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CareOrFansModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
