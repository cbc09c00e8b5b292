/*
 * Dagger factory that supplies WelcomeContract.View by calling the module's no-argument
 * provideWelcomeView. A null result is refused in both get() and the static proxy. create just
 * stores the module.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.WelcomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeModule_ProvideWelcomeViewFactory implements Factory<WelcomeContract.View> {
  private final WelcomeModule module;

  public WelcomeModule_ProvideWelcomeViewFactory(WelcomeModule module) {
    this.module = module;
  }

  @Override
  public WelcomeContract.View get() {
    // Each call asks the module again, and a null result throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideWelcomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WelcomeModule_ProvideWelcomeViewFactory create(WelcomeModule module) {
    return new WelcomeModule_ProvideWelcomeViewFactory(module);
  }

  public static WelcomeContract.View proxyProvideWelcomeView(WelcomeModule instance) {
    return Preconditions.checkNotNull(instance.provideWelcomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
