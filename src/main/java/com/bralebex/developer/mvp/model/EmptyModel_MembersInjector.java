/*
 * Fills the two injected fields of an existing EmptyModel, either from the stored providers
 * through injectMembers or from caller-supplied values through the static setters.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptyModel_MembersInjector implements MembersInjector<EmptyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EmptyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EmptyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EmptyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Pulls a value from each provider at call time, Gson first, so the providers decide what each
   * instance receives.
   */
  @Override
  public void injectMembers(EmptyModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(EmptyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EmptyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
