/*
 * Wraps HomeMainModule's model-providing method as a Dagger Factory: each get() asks modelProvider
 * for a HomeMainModel, passes it through the module, and rejects a null result with an error
 * message.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.HomeMainContract;
import com.bralebex.developer.mvp.model.HomeMainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeMainModule_ProvideHomeMainModelFactory implements Factory<HomeMainContract.Model> {
  private final HomeMainModule module;

  private final Provider<HomeMainModel> modelProvider;

  public HomeMainModule_ProvideHomeMainModelFactory(HomeMainModule module,
      Provider<HomeMainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeMainContract.Model get() {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, so consumers of this factory never receive a null model.
    return Preconditions.checkNotNull(
        module.provideHomeMainModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeMainModule_ProvideHomeMainModelFactory create(HomeMainModule module,
      Provider<HomeMainModel> modelProvider) {
    return new HomeMainModule_ProvideHomeMainModelFactory(module, modelProvider);
  }

  /**
   * Static path for callers that already hold a built model; it skips the provider entirely but
   * applies the same null check to the module's return value.
   */
  public static HomeMainContract.Model proxyProvideHomeMainModel(HomeMainModule instance,
      HomeMainModel model) {
    return Preconditions.checkNotNull(
        instance.provideHomeMainModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
