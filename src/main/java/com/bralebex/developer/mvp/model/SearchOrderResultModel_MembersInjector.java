/*
 * Fills the Gson and Application fields of an already built SearchOrderResultModel. injectMembers
 * fetches one value from each provider and hands them to the two static setters, which the factory
 * also calls directly after construction.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchOrderResultModel_MembersInjector implements MembersInjector<SearchOrderResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchOrderResultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchOrderResultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchOrderResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchOrderResultModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field straight, with no null check, which is possible only because
   * this class sits in the model's package; injectMApplication works the same way.
   */
  public static void injectMGson(SearchOrderResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchOrderResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
