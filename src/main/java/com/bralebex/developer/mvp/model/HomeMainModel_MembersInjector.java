/*
 * Fills mGson and mApplication on an existing HomeMainModel. injectMembers asks each stored
 * provider for a value and passes it to the matching static setter. HomeMainModel_Factory calls
 * those static setters directly right after construction, without creating an injector object.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMainModel_MembersInjector implements MembersInjector<HomeMainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeMainModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeMainModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HomeMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeMainModel instance) {
    // Gson is set before Application. Neither setter reads the other field, so the order only
    // matters if a provider has side effects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, so mGson must stay at least package-visible in HomeMainModel.
   */
  public static void injectMGson(HomeMainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      HomeMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
