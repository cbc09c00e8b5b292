/*
 * Assembles NoteListOperatePresenter instances from a model provider and a view provider; get()
 * invokes both in argument order each time, so nothing is resolved when the factory is created and
 * no instance is reused.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.NoteListOperateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NoteListOperatePresenter from the model and view providers; scoping is applied by the
 * component that wraps this factory.
 */
public final class NoteListOperatePresenter_Factory implements Factory<NoteListOperatePresenter> {
  /**
   * Final reference set once; a null provider here would only fail when get() dereferences it.
   */
  private final Provider<NoteListOperateContract.Model> modelProvider;

  private final Provider<NoteListOperateContract.View> rootViewProvider;

  /**
   * Stores providers without calling them.
   */
  public NoteListOperatePresenter_Factory(
      Provider<NoteListOperateContract.Model> modelProvider,
      Provider<NoteListOperateContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public NoteListOperatePresenter get() {
    return new NoteListOperatePresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static NoteListOperatePresenter_Factory create(
      Provider<NoteListOperateContract.Model> modelProvider,
      Provider<NoteListOperateContract.View> rootViewProvider) {
    return new NoteListOperatePresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Constructs the presenter from concrete arguments without going through any provider.
   */
  public static NoteListOperatePresenter newNoteListOperatePresenter(
      NoteListOperateContract.Model model, NoteListOperateContract.View rootView) {
    return new NoteListOperatePresenter(model, rootView);
  }
}
