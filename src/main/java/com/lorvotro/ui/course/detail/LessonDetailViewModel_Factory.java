/*
 * Creates LessonDetailViewModel instances by calling its constructor directly with an Application,
 * a DownloadRepository and a CourseRepository taken from three providers. No module method sits in
 * between. The result is not null-checked, because a constructor cannot return null.
 */
package com.lorvotro.ui.course.detail;

import android.app.Application;

import com.lorvotro.infrastructure.repository.CourseRepository;
import com.lorvotro.infrastructure.repository.DownloadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonDetailViewModel_Factory implements Factory<LessonDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  public LessonDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  @Override
  public LessonDetailViewModel get() {
    // Arguments are fetched in constructor order: application, download repository, then course
    // repository. Each get call builds a new view model.
    return new LessonDetailViewModel(applicationProvider.get(), downloadRepositoryProvider.get(), courseRepositoryProvider.get());
  }

  /**
   * This mirrors the constructor so wiring code obtains the factory through a static call.
   */
  public static Factory<LessonDetailViewModel> create(Provider<Application> applicationProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    return new LessonDetailViewModel_Factory(applicationProvider, downloadRepositoryProvider, courseRepositoryProvider);
  }
}
