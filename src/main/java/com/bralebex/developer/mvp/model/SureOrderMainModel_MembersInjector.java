/*
 * Fills the Gson and Application fields of an existing SureOrderMainModel from two providers. It
 * does this either through injectMembers or through static setters. The model's factory calls
 * those same setters, so both paths assign the fields the same way.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SureOrderMainModel_MembersInjector implements MembersInjector<SureOrderMainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SureOrderMainModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SureOrderMainModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SureOrderMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SureOrderMainModel instance) {
    // Gson is fetched and assigned before Application, and each call asks both providers again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package.
   */
  public static void injectMGson(SureOrderMainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SureOrderMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
