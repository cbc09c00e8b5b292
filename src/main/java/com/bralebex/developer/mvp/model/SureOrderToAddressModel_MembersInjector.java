/*
 * Assigns the Gson and Application fields of an already-built SureOrderToAddressModel.
 * injectMembers pulls both values from providers, and the static setters take ready values. The
 * factory uses the same setters, so both routes write the fields identically.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SureOrderToAddressModel_MembersInjector implements MembersInjector<SureOrderToAddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SureOrderToAddressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SureOrderToAddressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SureOrderToAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SureOrderToAddressModel instance) {
    // Gson is assigned before Application, and the providers are queried again on each call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write that relies on mGson being package-private in the model.
   */
  public static void injectMGson(SureOrderToAddressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SureOrderToAddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
