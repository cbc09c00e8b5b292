/*
 * Sets the Gson and Application fields on an existing SearchShopModel. injectMembers pulls one
 * value from each provider and calls the matching static setter; SearchShopModel_Factory calls
 * those setters itself right after construction.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchShopModel_MembersInjector implements MembersInjector<SearchShopModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchShopModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchShopModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchShopModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchShopModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly without checking for null, which works only from
   * within the model's package; injectMApplication does the same.
   */
  public static void injectMGson(SearchShopModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchShopModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
