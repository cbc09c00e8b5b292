/*
 * Fills the Gson and Application fields of an existing SearchShopToGoodModel. injectMembers()
 * fetches a value from each provider and routes it through the two static setters. The factory
 * calls the same setters straight after construction instead of going through an injector
 * instance.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchShopToGoodModel_MembersInjector implements MembersInjector<SearchShopToGoodModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchShopToGoodModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchShopToGoodModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchShopToGoodModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchShopToGoodModel instance) {
    // Order is Gson, then Application. Repeated calls overwrite both fields with whatever the
    // providers return at that time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which is possible because this class shares the
   * model's package.
   */
  public static void injectMGson(SearchShopToGoodModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchShopToGoodModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
