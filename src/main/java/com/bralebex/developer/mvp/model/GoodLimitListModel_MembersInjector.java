/*
 * Writes Gson and Application into the package-private fields of a GoodLimitListModel that already
 * exists, so it sits in the same package. injectMembers pulls a value from each provider and hands
 * it to the matching static setter. The factory calls those setters itself after construction.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodLimitListModel_MembersInjector implements MembersInjector<GoodLimitListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodLimitListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GoodLimitListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GoodLimitListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GoodLimitListModel instance) {
    // Providers are queried anew on each call, so injecting the same object twice reassigns both
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GoodLimitListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GoodLimitListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
