/*
 * Sets mGson and mApplication on an existing TopicsListMainModel from two stored Providers.
 * injectMembers pulls a value from each and delegates to the static setters, which
 * TopicsListMainModel_Factory also calls after construction.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicsListMainModel_MembersInjector implements MembersInjector<TopicsListMainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TopicsListMainModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TopicsListMainModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TopicsListMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TopicsListMainModel instance) {
    // Each call fetches fresh values from the providers; whether they are shared depends on the
    // bindings' scope.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write, which needs mGson to be visible in this package.
   */
  public static void injectMGson(TopicsListMainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      TopicsListMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
