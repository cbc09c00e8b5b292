/*
 * Sets the mGson and mApplication fields on a HasBuyShopModel that already exists. injectMembers
 * pulls one value from each stored provider and passes it to the matching static setter. Callers
 * that already hold the values can call the two setters directly, with no injector object.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HasBuyShopModel_MembersInjector implements MembersInjector<HasBuyShopModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HasBuyShopModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HasBuyShopModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HasBuyShopModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HasBuyShopModel instance) {
    // Each injection calls get() on the providers again, so whether every model shares one Gson or
    // Application depends on how those providers were bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into the model's field, so this class must stay in the model's package for the
   * field access to compile.
   */
  public static void injectMGson(HasBuyShopModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      HasBuyShopModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
