/*
 * Sets the Gson and Application fields of an existing ShopCardModel from two providers fixed at
 * construction. injectMembers takes one value from each provider and passes it to the static
 * setters, which other code can also call with values it already holds.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCardModel_MembersInjector implements MembersInjector<ShopCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopCardModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopCardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopCardModel instance) {
    // The Gson field is assigned before the Application provider is asked. If that provider
    // throws, the object keeps the new mGson while mApplication stays unset.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must stay accessible from this package. A null instance
   * fails here with a NullPointerException.
   */
  public static void injectMGson(ShopCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
