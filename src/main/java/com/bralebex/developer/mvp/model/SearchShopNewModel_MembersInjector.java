/*
 * Sets the Gson and Application fields of a SearchShopNewModel that has already been constructed.
 * injectMembers takes one value from each provider and passes it to the matching static setter;
 * the factory calls the same setters right after construction, so both paths fill the fields
 * alike.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchShopNewModel_MembersInjector implements MembersInjector<SearchShopNewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchShopNewModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchShopNewModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchShopNewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchShopNewModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly and does not check for null; this needs the class to
   * stay in the model's package.
   */
  public static void injectMGson(SearchShopNewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchShopNewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
