/*
 * Sets the two injectable fields, mGson and mApplication, on an OrderComplainModel that already
 * exists, using the providers given at construction. injectMembers takes one value from each
 * provider and passes it to the static setters. Those setters write the package-private fields
 * directly. The setters can also be called on their own with any value, which bypasses the
 * providers.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderComplainModel_MembersInjector implements MembersInjector<OrderComplainModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public OrderComplainModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderComplainModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderComplainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderComplainModel instance) {
    // Gson is set before the Application. Every call queries both providers again, so whether the
    // same objects come back each time depends on those providers, not on this class.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OrderComplainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderComplainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
