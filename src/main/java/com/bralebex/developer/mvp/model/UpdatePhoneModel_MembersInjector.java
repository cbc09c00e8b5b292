/*
 * Injects Gson and Application into an already built UpdatePhoneModel from two kept Providers.
 * injectMembers reads one value from each and passes it to the static setters, which
 * UpdatePhoneModel_Factory also uses.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePhoneModel_MembersInjector implements MembersInjector<UpdatePhoneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdatePhoneModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UpdatePhoneModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UpdatePhoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UpdatePhoneModel instance) {
    // Each call asks the providers again; sharing of values depends on binding scope.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes mGson directly, so the field must be visible in this package.
   */
  public static void injectMGson(UpdatePhoneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      UpdatePhoneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
