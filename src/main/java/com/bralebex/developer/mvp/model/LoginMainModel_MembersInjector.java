/*
 * Fills mGson and mApplication on a LoginMainModel that already exists. injectMembers takes one
 * value from each stored provider and hands it to the matching static setter.
 * LoginMainModel_Factory uses those static setters directly right after construction, without an
 * injector instance.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginMainModel_MembersInjector implements MembersInjector<LoginMainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginMainModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LoginMainModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LoginMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LoginMainModel instance) {
    // get() is called on both providers each time, so whether models share the Gson or Application
    // is decided by the provider bindings.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the field directly, which requires mGson in LoginMainModel to remain visible within the
   * package.
   */
  public static void injectMGson(LoginMainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      LoginMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
