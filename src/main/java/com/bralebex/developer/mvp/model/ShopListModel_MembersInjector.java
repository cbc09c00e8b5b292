/*
 * Writes the Gson and Application fields of a ShopListModel after it has been built. injectMembers
 * gets one value from each provider kept since construction and passes it to the matching static
 * setter, which the factory also uses directly.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopListModel_MembersInjector implements MembersInjector<ShopListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopListModel instance) {
    // If the Application provider throws, the earlier assignment of mGson stays in place and
    // mApplication is left unset.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write, so the field must not become private. A null instance raises a
   * NullPointerException.
   */
  public static void injectMGson(ShopListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
