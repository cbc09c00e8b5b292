/*
 * Exposes HomeMainModule's stored view through Dagger's Factory interface; get() and the static
 * proxy both read the view from the module and fail when it is null.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.HomeMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeMainModule_ProvideHomeMainViewFactory implements Factory<HomeMainContract.View> {
  private final HomeMainModule module;

  public HomeMainModule_ProvideHomeMainViewFactory(HomeMainModule module) {
    this.module = module;
  }

  @Override
  public HomeMainContract.View get() {
    // The module returns whatever view its constructor received, so building the module with a
    // null view makes this call throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHomeMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeMainModule_ProvideHomeMainViewFactory create(HomeMainModule module) {
    return new HomeMainModule_ProvideHomeMainViewFactory(module);
  }

  public static HomeMainContract.View proxyProvideHomeMainView(HomeMainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHomeMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
