/*
 * Builds LessonListViewModel instances directly from their constructor, feeding it an Application,
 * a PreferencesProvider and a CourseRepository taken from providers. Each get call creates a new
 * view model, and any reuse is left to whoever holds this factory.
 */
package com.lorvotro.ui.course.list;

import android.app.Application;

import com.lorvotro.infrastructure.repository.CourseRepository;
import com.lorvotro.infrastructure.util.PreferencesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonListViewModel_Factory implements Factory<LessonListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  public LessonListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  @Override
  public LessonListViewModel get() {
    // The argument order must match the constructor: application, preferences, then course
    // repository.
    return new LessonListViewModel(applicationProvider.get(), preferencesProvider.get(), courseRepositoryProvider.get());
  }

  public static Factory<LessonListViewModel> create(Provider<Application> applicationProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    return new LessonListViewModel_Factory(applicationProvider, preferencesProvider, courseRepositoryProvider);
  }
}
