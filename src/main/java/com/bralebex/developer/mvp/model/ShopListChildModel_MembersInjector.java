/*
 * Fills the Gson and Application fields of a ShopListChildModel that already exists. injectMembers
 * draws one value from each stored provider and hands it to a static setter, and the factory calls
 * those same setters right after it constructs the object.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopListChildModel_MembersInjector implements MembersInjector<ShopListChildModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopListChildModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopListChildModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopListChildModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopListChildModel instance) {
    // The order matters on failure: mGson is written before the Application provider runs, so an
    // exception there leaves only mGson set.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns directly to the package-visible field, so passing a null instance throws a
   * NullPointerException.
   */
  public static void injectMGson(ShopListChildModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopListChildModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
