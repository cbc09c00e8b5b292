/*
 * Fills the Gson and Application fields of a SearchNoteModel that has already been built, using
 * two providers kept since construction. Each injectMembers call takes one value from each
 * provider and passes it to a static setter, Gson first. SearchNoteModel_Factory uses the same
 * static setters straight after it constructs the model.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchNoteModel_MembersInjector implements MembersInjector<SearchNoteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchNoteModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchNoteModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchNoteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchNoteModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SearchNoteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchNoteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
