/*
 * Sets the package-private mGson and mApplication fields on a GoodCommentModel that already
 * exists. It must live in that class's package to reach those fields. injectMembers reads both
 * providers and passes the values to the two static setters, which GoodCommentModel_Factory also
 * calls directly.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodCommentModel_MembersInjector implements MembersInjector<GoodCommentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodCommentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GoodCommentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GoodCommentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GoodCommentModel instance) {
    // Each call reads both providers again. Gson is set before Application, but neither setter
    // depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GoodCommentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GoodCommentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
