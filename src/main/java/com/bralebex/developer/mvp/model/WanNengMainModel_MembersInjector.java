/*
 * Fills the Gson and Application fields of a WanNengMainModel that already exists. injectMembers
 * takes one value from each stored provider and hands it to the static setters, which the factory
 * also calls directly after construction. The setters write the fields as they are, with no null
 * check, so a null argument is stored unchanged.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WanNengMainModel_MembersInjector implements MembersInjector<WanNengMainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WanNengMainModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WanNengMainModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WanNengMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WanNengMainModel instance) {
    // Each call asks both providers again, in a fixed order of Gson first, then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WanNengMainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WanNengMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
