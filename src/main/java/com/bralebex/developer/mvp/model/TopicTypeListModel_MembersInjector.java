/*
 * Fills the Gson and Application fields of an already built TopicTypeListModel, using two Dagger
 * Providers kept since construction. injectMembers fetches one value from each provider and passes
 * it to the matching static setter; the setters can also be called on their own.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicTypeListModel_MembersInjector implements MembersInjector<TopicTypeListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TopicTypeListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TopicTypeListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TopicTypeListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TopicTypeListModel instance) {
    // Providers are asked again on every call, so whether two injected models share one Gson
    // depends on how that binding is scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the model's mGson must be visible within this package.
   */
  public static void injectMGson(TopicTypeListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      TopicTypeListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
