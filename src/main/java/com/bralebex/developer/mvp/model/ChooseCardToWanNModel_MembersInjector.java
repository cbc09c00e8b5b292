/*
 * Writes Gson and Application into the package-visible fields of an existing
 * ChooseCardToWanNModel. injectMembers pulls both values from the stored providers. The static
 * setters take values directly, which is how the model's factory uses them after it calls the
 * constructor.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCardToWanNModel_MembersInjector implements MembersInjector<ChooseCardToWanNModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ChooseCardToWanNModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChooseCardToWanNModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChooseCardToWanNModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChooseCardToWanNModel instance) {
    // Each call gets fresh values from both providers and overwrites whatever the fields held
    // before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Works only because the field is package-private and this class is in the same package.
   */
  public static void injectMGson(ChooseCardToWanNModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChooseCardToWanNModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
