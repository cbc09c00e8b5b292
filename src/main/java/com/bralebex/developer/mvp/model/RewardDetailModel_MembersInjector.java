/*
 * Field injector for RewardDetailModel. injectMembers fetches Gson and Application from their
 * providers and passes them to the static setters. RewardDetailModel_Factory calls those setters
 * itself after constructing a model. The setters reach the package-private fields directly, which
 * ties this class to the model's package.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardDetailModel_MembersInjector implements MembersInjector<RewardDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RewardDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RewardDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RewardDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RewardDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Simple assignment that overwrites any prior value, null included.
   */
  public static void injectMGson(RewardDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RewardDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
