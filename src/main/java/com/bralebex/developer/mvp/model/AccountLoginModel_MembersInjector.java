/*
 * Fills the two injected fields of an already constructed AccountLoginModel. injectMembers takes
 * one value from each provider and passes it to the static setters. The factory calls those same
 * setters directly. The setters write the package-private fields, which works because this class
 * is in the model's package.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountLoginModel_MembersInjector implements MembersInjector<AccountLoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountLoginModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AccountLoginModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AccountLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AccountLoginModel instance) {
    // Gson is set before Application, the same order the factory uses, and neither value is
    // checked for null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AccountLoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AccountLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
