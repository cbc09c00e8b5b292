/*
 * Produces ChooseAddressToNotePresenter objects for injection. A model provider and a view
 * provider are stored at construction, and both are read every time get() runs. The static
 * newChooseAddressToNotePresenter method builds a presenter from objects the caller already holds
 * and ignores the providers.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ChooseAddressToNoteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ChooseAddressToNotePresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class ChooseAddressToNotePresenter_Factory implements Factory<ChooseAddressToNotePresenter> {
  private final Provider<ChooseAddressToNoteContract.Model> modelProvider;

  private final Provider<ChooseAddressToNoteContract.View> rootViewProvider;

  public ChooseAddressToNotePresenter_Factory(
      Provider<ChooseAddressToNoteContract.Model> modelProvider,
      Provider<ChooseAddressToNoteContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ChooseAddressToNotePresenter get() {
    // Builds a brand-new presenter per call. It asks the model provider and then the view provider
    // each time, so nothing is cached here.
    return new ChooseAddressToNotePresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a factory with the same two providers.
   */
  public static ChooseAddressToNotePresenter_Factory create(
      Provider<ChooseAddressToNoteContract.Model> modelProvider,
      Provider<ChooseAddressToNoteContract.View> rootViewProvider) {
    return new ChooseAddressToNotePresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Constructs the presenter directly from the supplied model and view; neither provider is
   * consulted.
   */
  public static ChooseAddressToNotePresenter newChooseAddressToNotePresenter(
      ChooseAddressToNoteContract.Model model, ChooseAddressToNoteContract.View rootView) {
    return new ChooseAddressToNotePresenter(model, rootView);
  }
}
