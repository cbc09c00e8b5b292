/*
 * Sets mGson and mApplication on an OrderRefundDetailModel that already exists. injectMembers
 * reads one value from each provider and passes it to the static setters, which assign the
 * package-private fields. OrderRefundDetailModel_Factory calls the same setters right after it
 * constructs a model.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderRefundDetailModel_MembersInjector implements MembersInjector<OrderRefundDetailModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public OrderRefundDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderRefundDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderRefundDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderRefundDetailModel instance) {
    // Both providers are asked again on every call, Gson before the Application. Running this
    // twice on one instance replaces the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OrderRefundDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderRefundDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
