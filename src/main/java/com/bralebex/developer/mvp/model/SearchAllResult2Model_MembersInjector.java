/*
 * Field injector for SearchAllResult2Model. injectMembers reads the Gson and Application providers
 * and passes their values to the static setters. SearchAllResult2Model_Factory calls the same
 * setters directly after construction. Because the fields are package-private, the setters assign
 * them directly only from within this package.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAllResult2Model_MembersInjector implements MembersInjector<SearchAllResult2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchAllResult2Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchAllResult2Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchAllResult2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchAllResult2Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment that replaces any earlier value and accepts null unchanged.
   */
  public static void injectMGson(SearchAllResult2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchAllResult2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
