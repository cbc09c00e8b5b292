/*
 * Sets the Gson and Application fields of an existing SureOrderToCardModel. It works either from
 * its two providers in injectMembers or from values passed to the static setters. The factory
 * calls the same setters, so both paths produce the same assignments.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SureOrderToCardModel_MembersInjector implements MembersInjector<SureOrderToCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SureOrderToCardModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SureOrderToCardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SureOrderToCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SureOrderToCardModel instance) {
    // Gson is fetched and set before Application, and each call asks both providers anew.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly from this package.
   */
  public static void injectMGson(SureOrderToCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SureOrderToCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
