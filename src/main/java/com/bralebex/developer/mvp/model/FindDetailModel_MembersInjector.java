/*
 * Injects Gson and Application into a FindDetailModel that has already been constructed. The
 * static setters take the values directly, and injectMembers obtains them from the providers kept
 * since construction.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindDetailModel_MembersInjector implements MembersInjector<FindDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FindDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FindDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads both providers on each call, so one injector can serve many instances; Gson is assigned
   * before Application.
   */
  @Override
  public void injectMembers(FindDetailModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(FindDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FindDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
