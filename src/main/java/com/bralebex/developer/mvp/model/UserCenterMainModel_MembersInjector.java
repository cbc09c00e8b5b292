/*
 * Sets mGson and mApplication on an already constructed UserCenterMainModel using two kept
 * Providers. injectMembers fetches one value from each and hands it to the static setters, which
 * UserCenterMainModel_Factory also reuses.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterMainModel_MembersInjector implements MembersInjector<UserCenterMainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserCenterMainModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserCenterMainModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserCenterMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserCenterMainModel instance) {
    // Providers are asked on every call, so whether the same Gson comes back depends on how that
    // binding is scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment, which requires mGson to be visible within this package.
   */
  public static void injectMGson(UserCenterMainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      UserCenterMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
