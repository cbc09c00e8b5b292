/*
 * Sets the Gson and Application fields of a CareTopicsModel that already exists. injectMembers
 * draws a value from each provider kept since construction and passes it to the matching static
 * setter. CareTopicsModel_Factory reuses those setters directly after constructing the model.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareTopicsModel_MembersInjector implements MembersInjector<CareTopicsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CareTopicsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CareTopicsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CareTopicsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CareTopicsModel instance) {
    // Gson is assigned before Application, each from a fresh provider query.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CareTopicsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CareTopicsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
