/*
 * Fills the Gson and Application fields of an existing SearchGoodResultModel from two providers
 * given at construction. injectMembers pulls one value from each provider per call and hands it to
 * the matching static setter, Gson first. SearchGoodResultModel_Factory calls those static setters
 * directly after it runs the constructor, so the fields are written the same way on both paths.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchGoodResultModel_MembersInjector implements MembersInjector<SearchGoodResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchGoodResultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchGoodResultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchGoodResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchGoodResultModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SearchGoodResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchGoodResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
