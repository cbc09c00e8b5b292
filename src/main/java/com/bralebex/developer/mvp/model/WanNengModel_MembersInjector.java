/*
 * Sets the Gson and Application fields on an existing WanNengModel. injectMembers reads one value
 * from each provider per call and passes it to the static setters, which WanNengModel_Factory also
 * uses. The setters assign directly without checks, so calling them again replaces the earlier
 * values.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WanNengModel_MembersInjector implements MembersInjector<WanNengModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WanNengModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WanNengModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WanNengModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WanNengModel instance) {
    // Gson is injected before Application, and each provider is queried once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WanNengModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WanNengModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
