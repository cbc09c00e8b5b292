/*
 * Assigns the Gson and Application fields of an existing SearchNoteResultModel from two providers
 * held since construction. injectMembers gets one value per provider on each call and forwards it
 * to the matching static setter, Gson first. The factory calls those static setters itself after
 * the constructor, so both paths write the fields identically.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchNoteResultModel_MembersInjector implements MembersInjector<SearchNoteResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchNoteResultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchNoteResultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchNoteResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchNoteResultModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SearchNoteResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchNoteResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
