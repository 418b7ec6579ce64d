/*
 * Supplies a ViewModelProvider.Factory for the lesson list screen by passing a
 * LessonListViewModel, taken from its provider at get time, to LessonListModule's viewModelFactory
 * method.
 */
package com.lorvotro.ui.course.list;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonListModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final LessonListModule module;

  private final Provider<LessonListViewModel> viewModelProvider;

  public LessonListModule_ViewModelFactoryFactory(LessonListModule module,
      Provider<LessonListViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is requested first, and then the module builds the factory. A null factory
    // raises a NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.viewModelFactory(viewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewModelProvider.Factory> create(LessonListModule module,
      Provider<LessonListViewModel> viewModelProvider) {
    return new LessonListModule_ViewModelFactoryFactory(module, viewModelProvider);
  }
}
