/*
 * Writes Gson and Application into an existing SearchAddressModel. injectMembers reads each
 * provider once and passes the values to the static setters. SearchAddressModel_Factory also calls
 * those setters right after constructing a model. The package-private fields are assigned
 * directly, so this class has to live in the same package as the model.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAddressModel_MembersInjector implements MembersInjector<SearchAddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchAddressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchAddressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchAddressModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites whatever the field held; a null argument is kept as null.
   */
  public static void injectMGson(SearchAddressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchAddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
