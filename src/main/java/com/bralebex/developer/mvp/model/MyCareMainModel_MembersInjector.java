/*
 * Fills mGson and mApplication on a MyCareMainModel that already exists. injectMembers pulls a
 * value from each provider and forwards it to the static setter for that field.
 * MyCareMainModel_Factory calls those setters directly after building the model, with no injector
 * object.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCareMainModel_MembersInjector implements MembersInjector<MyCareMainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCareMainModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyCareMainModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyCareMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyCareMainModel instance) {
    // Providers are consulted on every injection, so whether instances share values depends on the
    // provider bindings.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which relies on mGson staying package-visible in MyCareMainModel.
   */
  public static void injectMGson(MyCareMainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MyCareMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
