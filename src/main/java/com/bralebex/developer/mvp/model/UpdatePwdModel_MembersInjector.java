/*
 * Fills Gson and Application on an existing UpdatePwdModel from two stored Providers.
 * injectMembers takes one value from each and delegates to the static setters, which
 * UpdatePwdModel_Factory also calls.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePwdModel_MembersInjector implements MembersInjector<UpdatePwdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdatePwdModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UpdatePwdModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UpdatePwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UpdatePwdModel instance) {
    // The providers are queried on each call, so whether values are shared depends on binding
    // scope.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write, relying on package access to mGson.
   */
  public static void injectMGson(UpdatePwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      UpdatePwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
