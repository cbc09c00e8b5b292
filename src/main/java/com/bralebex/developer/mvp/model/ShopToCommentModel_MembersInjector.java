/*
 * Fills in the Gson and Application fields of an already built ShopToCommentModel. injectMembers
 * takes one value from each stored provider and passes it to the matching static setter, and the
 * factory calls those same setters after it constructs an instance.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopToCommentModel_MembersInjector implements MembersInjector<ShopToCommentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopToCommentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopToCommentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopToCommentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopToCommentModel instance) {
    // If the Application provider throws, mGson has already been written and mApplication has not,
    // so the object is left partly injected.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which requires it to stay accessible from this package. A null
   * instance gives a NullPointerException.
   */
  public static void injectMGson(ShopToCommentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopToCommentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
