/*
 * Writes the Gson and Application fields of a ShopToInfoModel that has already been built.
 * injectMembers gets one value from each provider held since construction and passes it to a
 * static setter, and the factory uses those same setters after constructing an instance.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopToInfoModel_MembersInjector implements MembersInjector<ShopToInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopToInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopToInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopToInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopToInfoModel instance) {
    // Because mGson is assigned first, a throw from the Application provider leaves the object
    // with mGson set but mApplication unset.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly. A null instance fails with a NullPointerException.
   */
  public static void injectMGson(ShopToInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopToInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
