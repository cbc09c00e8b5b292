/*
 * Makes CreateNotePresenter objects for injection. The model and view providers are kept from
 * construction and read on every get() call, while newCreateNotePresenter builds a presenter from
 * ready objects without them.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.CreateNoteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CreateNotePresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class CreateNotePresenter_Factory implements Factory<CreateNotePresenter> {
  private final Provider<CreateNoteContract.Model> modelProvider;

  private final Provider<CreateNoteContract.View> rootViewProvider;

  public CreateNotePresenter_Factory(
      Provider<CreateNoteContract.Model> modelProvider,
      Provider<CreateNoteContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CreateNotePresenter get() {
    // A new presenter is constructed per call, and both providers are asked again each time, the
    // model first.
    return new CreateNotePresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Static equivalent of the constructor, with no extra state.
   */
  public static CreateNotePresenter_Factory create(
      Provider<CreateNoteContract.Model> modelProvider,
      Provider<CreateNoteContract.View> rootViewProvider) {
    return new CreateNotePresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Bypasses the providers and builds the presenter from the supplied model and view.
   */
  public static CreateNotePresenter newCreateNotePresenter(
      CreateNoteContract.Model model, CreateNoteContract.View rootView) {
    return new CreateNotePresenter(model, rootView);
  }
}
