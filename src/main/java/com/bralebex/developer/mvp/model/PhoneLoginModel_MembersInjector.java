/*
 * Injects Gson and the Application into an existing PhoneLoginModel. injectMembers takes one value
 * from each provider and passes it to the static setters. PhoneLoginModel_Factory reuses those
 * setters right after construction, so both paths assign the fields the same way.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneLoginModel_MembersInjector implements MembersInjector<PhoneLoginModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public PhoneLoginModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PhoneLoginModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PhoneLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PhoneLoginModel instance) {
    // Each call queries both providers again, Gson first. Repeating the call on the same model
    // overwrites the previous values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PhoneLoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PhoneLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
