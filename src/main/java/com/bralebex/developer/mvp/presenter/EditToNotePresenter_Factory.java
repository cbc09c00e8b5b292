/*
 * Dagger factory that produces EditToNotePresenter instances, pulling a model then a view from two
 * providers on every get(). create() is the static entry that stores the providers, and
 * newEditToNotePresenter() constructs directly from values.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.EditToNoteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds EditToNotePresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class EditToNotePresenter_Factory implements Factory<EditToNotePresenter> {
  /**
   * Stored unresolved; get() is the only place it is called.
   */
  private final Provider<EditToNoteContract.Model> modelProvider;

  private final Provider<EditToNoteContract.View> rootViewProvider;

  public EditToNotePresenter_Factory(
      Provider<EditToNoteContract.Model> modelProvider,
      Provider<EditToNoteContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public EditToNotePresenter get() {
    // Each call asks both providers anew and returns a fresh object, so any sharing has to come
    // from whoever wraps this factory.
    return new EditToNotePresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static EditToNotePresenter_Factory create(
      Provider<EditToNoteContract.Model> modelProvider,
      Provider<EditToNoteContract.View> rootViewProvider) {
    return new EditToNotePresenter_Factory(modelProvider, rootViewProvider);
  }

  public static EditToNotePresenter newEditToNotePresenter(
      EditToNoteContract.Model model, EditToNoteContract.View rootView) {
    // A plain constructor call for callers holding concrete values.
    return new EditToNotePresenter(model, rootView);
  }
}
