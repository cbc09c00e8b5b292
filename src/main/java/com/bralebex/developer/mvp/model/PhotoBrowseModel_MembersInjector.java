/*
 * Fills mGson and mApplication on a PhotoBrowseModel that already exists. injectMembers reads each
 * provider once and passes the values to the static setters, which assign the package-private
 * fields. PhotoBrowseModel_Factory calls the same setters right after construction.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoBrowseModel_MembersInjector implements MembersInjector<PhotoBrowseModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public PhotoBrowseModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PhotoBrowseModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PhotoBrowseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PhotoBrowseModel instance) {
    // Both providers are asked again on each call, Gson before the Application. A second call on
    // the same model replaces the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PhotoBrowseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PhotoBrowseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
