/*
 * Fills the Gson and Application fields of a constructed TiXianHistoryModel. It uses either its
 * providers in injectMembers or the static setters with passed values. The factory calls the same
 * setters, so assignments match on both paths.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TiXianHistoryModel_MembersInjector implements MembersInjector<TiXianHistoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TiXianHistoryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TiXianHistoryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TiXianHistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TiXianHistoryModel instance) {
    // Gson is set before Application, and the providers are read again on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into the package-private field of the model.
   */
  public static void injectMGson(TiXianHistoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TiXianHistoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
