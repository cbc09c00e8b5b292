/*
 * Injects Gson and Application into an already constructed TopicsListModel from two kept
 * Providers. injectMembers takes one value from each and hands it to the static setters, which
 * TopicsListModel_Factory also reuses.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicsListModel_MembersInjector implements MembersInjector<TopicsListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TopicsListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TopicsListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TopicsListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TopicsListModel instance) {
    // Providers are queried on each call, so sharing of the Gson depends on the binding's scope.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, relying on package-level access to mGson.
   */
  public static void injectMGson(TopicsListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      TopicsListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
