/*
 * Fills in the Gson and Application fields of a CareUserModel after construction. injectMembers
 * gets one value from each provider stored by the constructor and passes it to the static setter
 * for that field. CareUserModel_Factory calls the same setters directly.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareUserModel_MembersInjector implements MembersInjector<CareUserModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CareUserModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CareUserModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CareUserModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CareUserModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CareUserModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes the field directly and overwrites any earlier value, including one cleared by the
   * model's onDestroy.
   */
  public static void injectMApplication(
      CareUserModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
