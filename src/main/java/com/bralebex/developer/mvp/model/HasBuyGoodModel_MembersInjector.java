/*
 * Sets the package-private Gson and Application fields on a HasBuyGoodModel that already exists,
 * so it must be in that class's package. injectMembers fetches each value from its provider and
 * passes it to a static setter, which the factory also calls directly.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HasBuyGoodModel_MembersInjector implements MembersInjector<HasBuyGoodModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HasBuyGoodModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HasBuyGoodModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HasBuyGoodModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HasBuyGoodModel instance) {
    // Each call asks both providers again. The two field writes do not depend on each other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HasBuyGoodModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HasBuyGoodModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
