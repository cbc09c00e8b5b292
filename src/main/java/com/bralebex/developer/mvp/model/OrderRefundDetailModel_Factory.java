/*
 * Creates OrderRefundDetailModel instances. get() takes a repository manager from its provider,
 * constructs the model, then assigns mGson and mApplication through
 * OrderRefundDetailModel_MembersInjector's static setters. The providers are fixed at
 * construction, and create() is a static form of the constructor. newOrderRefundDetailModel()
 * returns a model without any field injection.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRefundDetailModel_Factory implements Factory<OrderRefundDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderRefundDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderRefundDetailModel get() {
    // Because the constructor runs before the two setters, the fields are null during
    // construction. Each call to get() yields a separate instance.
    OrderRefundDetailModel instance = new OrderRefundDetailModel(repositoryManagerProvider.get());
    OrderRefundDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderRefundDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderRefundDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderRefundDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so mGson and mApplication remain null until the caller sets them,
   * for example through the members injector.
   */
  public static OrderRefundDetailModel newOrderRefundDetailModel(
      IRepositoryManager repositoryManager) {
    return new OrderRefundDetailModel(repositoryManager);
  }
}
