/*
 * Fills the package-visible Gson and Application fields of an existing ChooseShipAddressModel.
 * injectMembers takes a value from each stored provider. The static setters take values as
 * arguments, which lets the model's factory use them straight after the constructor.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseShipAddressModel_MembersInjector implements MembersInjector<ChooseShipAddressModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ChooseShipAddressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChooseShipAddressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChooseShipAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChooseShipAddressModel instance) {
    // Both fields are written unconditionally, replacing any value already present.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Possible only because this class shares the model's package and the field is not private.
   */
  public static void injectMGson(ChooseShipAddressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChooseShipAddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
