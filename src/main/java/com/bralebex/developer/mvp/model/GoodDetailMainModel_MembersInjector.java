/*
 * Fills the package-private Gson and Application fields of an already built GoodDetailMainModel,
 * which is why it sits in that class's package. injectMembers takes one value from each stored
 * provider and hands it to a static setter. The factory calls the same setters directly.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodDetailMainModel_MembersInjector implements MembersInjector<GoodDetailMainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodDetailMainModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GoodDetailMainModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GoodDetailMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GoodDetailMainModel instance) {
    // The providers are read on every call rather than cached here. Calling this twice can
    // therefore assign new values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GoodDetailMainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GoodDetailMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
