/*
 * Injects the two fields of an already built ApplyRefundModel. injectMembers takes one value from
 * each provider and passes it to the static setters, which the factory also calls directly. The
 * setters write the package-private fields, which is possible because this class is in the model's
 * package.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyRefundModel_MembersInjector implements MembersInjector<ApplyRefundModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyRefundModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ApplyRefundModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ApplyRefundModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ApplyRefundModel instance) {
    // Gson is assigned before Application, the same order as in the factory, and neither value is
    // null-checked.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ApplyRefundModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ApplyRefundModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
