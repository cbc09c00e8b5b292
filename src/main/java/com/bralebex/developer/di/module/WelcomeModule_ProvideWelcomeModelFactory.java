/*
 * Dagger factory that supplies WelcomeContract.Model. get() takes a WelcomeModel from the injected
 * provider, hands it to the module's provideWelcomeModel, and rejects a null result. create only
 * wraps the two dependencies. proxyProvideWelcomeModel makes the same module call with a model
 * passed in directly, so no provider is needed.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.WelcomeContract;
import com.bralebex.developer.mvp.model.WelcomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_ProvideWelcomeModelFactory implements Factory<WelcomeContract.Model> {
  private final WelcomeModule module;

  private final Provider<WelcomeModel> modelProvider;

  public WelcomeModule_ProvideWelcomeModelFactory(WelcomeModule module,
      Provider<WelcomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WelcomeContract.Model get() {
    // modelProvider.get() runs on every call, before the module method. If the module returns
    // null, checkNotNull throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideWelcomeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WelcomeModule_ProvideWelcomeModelFactory create(WelcomeModule module,
      Provider<WelcomeModel> modelProvider) {
    return new WelcomeModule_ProvideWelcomeModelFactory(module, modelProvider);
  }

  /**
   * Same null rule as get(), but the caller supplies both the module instance and the model.
   */
  public static WelcomeContract.Model proxyProvideWelcomeModel(WelcomeModule instance,
      WelcomeModel model) {
    return Preconditions.checkNotNull(instance.provideWelcomeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
