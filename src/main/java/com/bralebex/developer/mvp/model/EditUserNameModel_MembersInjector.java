/*
 * Writes the Gson and Application fields of an EditUserNameModel after construction. The factory
 * in this package calls the static setters directly, while injectMembers reads both values from
 * the providers stored here.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserNameModel_MembersInjector implements MembersInjector<EditUserNameModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditUserNameModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EditUserNameModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EditUserNameModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Queries both providers on every call, Gson before Application; an instance injected twice ends
   * up holding whatever the providers return the second time.
   */
  @Override
  public void injectMembers(EditUserNameModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(EditUserNameModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EditUserNameModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
