/*
 * Supplies NoteListPresenter to Dagger by keeping the model and view providers and asking each for
 * a value whenever get() runs, giving a fresh presenter per call.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.NoteListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NoteListPresenter from the model and view providers; scoping is applied by the component
 * that wraps this factory.
 */
public final class NoteListPresenter_Factory implements Factory<NoteListPresenter> {
  /**
   * Invoked before rootViewProvider because the constructor takes the model first.
   */
  private final Provider<NoteListContract.Model> modelProvider;

  private final Provider<NoteListContract.View> rootViewProvider;

  public NoteListPresenter_Factory(
      Provider<NoteListContract.Model> modelProvider,
      Provider<NoteListContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public NoteListPresenter get() {
    return new NoteListPresenter(modelProvider.get(), rootViewProvider.get());
  }

  /**
   * Equivalent to the constructor; providers are stored, not called.
   */
  public static NoteListPresenter_Factory create(
      Provider<NoteListContract.Model> modelProvider,
      Provider<NoteListContract.View> rootViewProvider) {
    return new NoteListPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Builds from concrete values, with no provider involved.
   */
  public static NoteListPresenter newNoteListPresenter(
      NoteListContract.Model model, NoteListContract.View rootView) {
    return new NoteListPresenter(model, rootView);
  }
}
