/*
 * Assigns the Gson and Application fields of an existing ShopMainDetailModel. injectMembers pulls
 * one value from each provider held since construction and forwards it to a static setter, and the
 * factory reuses those setters after constructing an instance.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopMainDetailModel_MembersInjector implements MembersInjector<ShopMainDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopMainDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopMainDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopMainDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopMainDetailModel instance) {
    // mGson is set before the Application provider is called, so a throw from that provider leaves
    // the object half filled, with only mGson set.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, so a null instance fails with a
   * NullPointerException.
   */
  public static void injectMGson(ShopMainDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopMainDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
