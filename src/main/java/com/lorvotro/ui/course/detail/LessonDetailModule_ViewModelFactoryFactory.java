/*
 * Supplies a ViewModelProvider.Factory for the lesson detail screen by handing a
 * LessonDetailViewModel, obtained from its provider, to LessonDetailModule's viewModelFactory
 * method.
 */
package com.lorvotro.ui.course.detail;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonDetailModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final LessonDetailModule module;

  /**
   * This is resolved inside get, so each factory request asks for a LessonDetailViewModel first.
   */
  private final Provider<LessonDetailViewModel> viewModelProvider;

  public LessonDetailModule_ViewModelFactoryFactory(LessonDetailModule module,
      Provider<LessonDetailViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // If the module returns a null factory, this throws a NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(
        module.viewModelFactory(viewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewModelProvider.Factory> create(LessonDetailModule module,
      Provider<LessonDetailViewModel> viewModelProvider) {
    return new LessonDetailModule_ViewModelFactoryFactory(module, viewModelProvider);
  }
}
