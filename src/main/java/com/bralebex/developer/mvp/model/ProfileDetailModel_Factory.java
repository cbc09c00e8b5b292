/*
 * Builds ProfileDetailModel objects for Dagger. get() takes an IRepositoryManager from its
 * provider for the constructor, then gives the Gson and Application values to
 * ProfileDetailModel_MembersInjector, which sets the two fields. The three providers are fixed
 * when the factory is built and are read again on every get() call. So each call constructs a new
 * model, with whatever those providers return at that moment; the factory itself keeps no
 * instance.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDetailModel_Factory implements Factory<ProfileDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProfileDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProfileDetailModel get() {
    // The repository manager goes in through the constructor before any field is set, because the
    // fields can only be assigned on an object that already exists.
    ProfileDetailModel instance =
        new ProfileDetailModel(repositoryManagerProvider.get());
    ProfileDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProfileDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProfileDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProfileDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so mGson and mApplication keep whatever the constructor leaves in
   * them; nothing here injects them.
   */
  public static ProfileDetailModel newProfileDetailModel(IRepositoryManager repositoryManager) {
    return new ProfileDetailModel(repositoryManager);
  }
}
