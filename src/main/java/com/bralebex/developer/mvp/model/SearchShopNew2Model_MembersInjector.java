/*
 * Puts Gson and Application into the fields of an already constructed SearchShopNew2Model.
 * injectMembers reads each provider once and forwards the values to the two static setters, and
 * the factory calls the same setters after building the model, so field assignment has one shared
 * path.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchShopNew2Model_MembersInjector implements MembersInjector<SearchShopNew2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchShopNew2Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchShopNew2Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchShopNew2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchShopNew2Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no null check, reachable only because the field is package-private
   * and this class is in the same package.
   */
  public static void injectMGson(SearchShopNew2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchShopNew2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
