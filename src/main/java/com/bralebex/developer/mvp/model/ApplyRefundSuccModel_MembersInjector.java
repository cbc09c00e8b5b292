/*
 * Fills the Gson and Application fields of an ApplyRefundSuccModel that already exists.
 * injectMembers asks each stored provider for one value and passes it to the matching static
 * setter, which writes the field directly. The setters need no injector instance, so other code
 * can call them on their own.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyRefundSuccModel_MembersInjector
    implements MembersInjector<ApplyRefundSuccModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyRefundSuccModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ApplyRefundSuccModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ApplyRefundSuccModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ApplyRefundSuccModel instance) {
    // Gson is set before Application, and each provider is queried once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ApplyRefundSuccModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ApplyRefundSuccModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
