/*
 * Populates the Gson and Application fields of a SearchNoteShowModel that already exists, from two
 * providers stored at construction. injectMembers takes a value from each provider on every call
 * and passes it to a static setter, Gson before Application. The static setters are also called
 * directly by SearchNoteShowModel_Factory after it runs the constructor.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchNoteShowModel_MembersInjector implements MembersInjector<SearchNoteShowModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchNoteShowModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchNoteShowModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchNoteShowModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchNoteShowModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SearchNoteShowModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchNoteShowModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
