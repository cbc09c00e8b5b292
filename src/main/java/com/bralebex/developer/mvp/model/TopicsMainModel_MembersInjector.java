/*
 * Sets Gson and Application on an existing TopicsMainModel using two stored Providers.
 * injectMembers fetches one value per provider and delegates to the static setters, which
 * TopicsMainModel_Factory also calls.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicsMainModel_MembersInjector implements MembersInjector<TopicsMainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TopicsMainModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TopicsMainModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TopicsMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TopicsMainModel instance) {
    // Values are fetched anew on each call; whether they repeat depends on how the bindings are
    // scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment, which needs mGson reachable from this package.
   */
  public static void injectMGson(TopicsMainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      TopicsMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
