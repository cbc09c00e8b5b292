/*
 * Injects Gson and Application into a SearchOrderShowModel that already exists. injectMembers
 * takes a value from each provider and passes it to a static setter; the factory reuses those same
 * setters after it constructs the model, so both routes assign the fields identically.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchOrderShowModel_MembersInjector implements MembersInjector<SearchOrderShowModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchOrderShowModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchOrderShowModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchOrderShowModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchOrderShowModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write with no null check; it relies on the field being package-private and on
   * this class sharing the model's package.
   */
  public static void injectMGson(SearchOrderShowModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchOrderShowModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
