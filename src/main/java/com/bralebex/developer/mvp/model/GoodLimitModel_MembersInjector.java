/*
 * Assigns Gson and Application to the package-private fields of a GoodLimitModel that already
 * exists, which requires sharing that class's package. injectMembers takes a value from each
 * provider and forwards it to the static setters, which the factory also calls directly.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodLimitModel_MembersInjector implements MembersInjector<GoodLimitModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodLimitModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GoodLimitModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GoodLimitModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GoodLimitModel instance) {
    // Both providers are read again each time. The order of the two assignments does not matter.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GoodLimitModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GoodLimitModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
