/*
 * Sets mGson and mApplication on a ManagerAddressModel that already exists. injectMembers draws
 * one value from each provider and passes it to the static setters. ManagerAddressModel_Factory
 * calls the same setters directly after construction, so fields end up set the same way on either
 * path.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerAddressModel_MembersInjector implements MembersInjector<ManagerAddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ManagerAddressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ManagerAddressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ManagerAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ManagerAddressModel instance) {
    // Each call asks the providers again. Sharing one Gson or Application across models depends
    // entirely on how the providers were bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct write to the model's field, so the field must not become private.
   */
  public static void injectMGson(ManagerAddressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ManagerAddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
