/*
 * Assigns the Gson and Application fields of a SearchShopShowModel that has already been
 * constructed. injectMembers() reads both providers on each call and passes the values to the two
 * static setters. The matching factory also calls those setters directly, right after it runs the
 * constructor.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchShopShowModel_MembersInjector implements MembersInjector<SearchShopShowModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchShopShowModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchShopShowModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchShopShowModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchShopShowModel instance) {
    // Gson is set before Application. Each call fetches fresh values from the providers and
    // overwrites anything assigned earlier.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works because this class is in the same
   * package as the model.
   */
  public static void injectMGson(SearchShopShowModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchShopShowModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
