/*
 * Creates SearchAddressModel objects. get() passes the repository manager from its provider to the
 * constructor, then sets mGson and mApplication through SearchAddressModel_MembersInjector. Each
 * call reads the three providers again and returns a new model. Because the factory keeps no
 * reference, repeated get() calls give distinct objects.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAddressModel_Factory implements Factory<SearchAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchAddressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchAddressModel get() {
    // The repository manager is taken first and consumed by the constructor; the field setters
    // below need the finished instance.
    SearchAddressModel instance = new SearchAddressModel(repositoryManagerProvider.get());
    SearchAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchAddressModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the model comes back with mGson and mApplication not set by this
   * method.
   */
  public static SearchAddressModel newSearchAddressModel(IRepositoryManager repositoryManager) {
    return new SearchAddressModel(repositoryManager);
  }
}
