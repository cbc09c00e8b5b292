/*
 * Sets the Gson and Application fields of an existing TiXianMainModel. It works from providers in
 * injectMembers or from values given to the static setters. The factory reuses the setters, so
 * both paths assign alike.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TiXianMainModel_MembersInjector implements MembersInjector<TiXianMainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TiXianMainModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TiXianMainModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TiXianMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TiXianMainModel instance) {
    // Gson is assigned before Application, and each provider is asked anew on each call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct write that relies on the field being package-private.
   */
  public static void injectMGson(TiXianMainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TiXianMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
