/*
 * Sets Gson and Application on a FindListModel after it exists. The static setters accept given
 * values, while injectMembers draws them from the stored providers.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindListModel_MembersInjector implements MembersInjector<FindListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FindListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FindListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks the providers at call time, Gson first and then Application, so repeated calls can assign
   * new values to the same instance.
   */
  @Override
  public void injectMembers(FindListModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(FindListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FindListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
