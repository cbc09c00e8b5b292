/*
 * Writes the Gson and Application fields of an existing SystemNoticeModel. injectMembers takes
 * both values from providers, and the static setters take supplied values. The factory reuses
 * those setters, so both paths assign the same fields.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemNoticeModel_MembersInjector implements MembersInjector<SystemNoticeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemNoticeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SystemNoticeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SystemNoticeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SystemNoticeModel instance) {
    // Gson is assigned first, then Application, with a fresh provider read for each.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment that depends on the field being package-private.
   */
  public static void injectMGson(SystemNoticeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SystemNoticeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
