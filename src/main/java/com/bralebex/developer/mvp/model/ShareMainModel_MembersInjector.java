/*
 * Assigns the Gson and Application fields of a ShareMainModel after it has been constructed.
 * injectMembers() takes one value from each provider and passes it to the matching static setter.
 * ShareMainModel_Factory uses those setters directly during get().
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareMainModel_MembersInjector implements MembersInjector<ShareMainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShareMainModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShareMainModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShareMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShareMainModel instance) {
    // Gson comes before Application. Calling again overwrites both with new provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which needs this class to share the model's
   * package.
   */
  public static void injectMGson(ShareMainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShareMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
