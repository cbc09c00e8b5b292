/*
 * Sets the Gson and Application fields on a SetMainModel that already exists. injectMembers()
 * reads both providers and delegates to the static setters. SetMainModel_Factory calls those same
 * setters right after it constructs the model.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetMainModel_MembersInjector implements MembersInjector<SetMainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetMainModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SetMainModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SetMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SetMainModel instance) {
    // Gson is assigned first, then Application. A second call replaces both with the providers'
    // current values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly; this works only because this class is in the
   * model's package.
   */
  public static void injectMGson(SetMainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SetMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
