/*
 * Sets the Gson and Application fields of an existing ShopToGoodModel. injectMembers draws one
 * value from each provider kept since construction and forwards it to a static setter, and the
 * factory reuses those setters right after construction.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopToGoodModel_MembersInjector implements MembersInjector<ShopToGoodModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopToGoodModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopToGoodModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopToGoodModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopToGoodModel instance) {
    // mGson is written first, so an exception from the Application provider leaves mGson set and
    // mApplication unset.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct write to the package-visible field. A null instance throws a NullPointerException.
   */
  public static void injectMGson(ShopToGoodModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopToGoodModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
