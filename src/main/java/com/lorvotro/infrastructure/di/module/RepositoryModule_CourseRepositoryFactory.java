/*
 * Supplies CourseRepository: each get() takes the Application and then the FirebaseDatabase from
 * their providers and passes both to RepositoryModule.courseRepository. A null result fails with a
 * NullPointerException that carries the message below.
 */
package com.lorvotro.infrastructure.di.module;

import android.app.Application;

import com.google.firebase.database.FirebaseDatabase;
import com.lorvotro.infrastructure.repository.CourseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_CourseRepositoryFactory implements Factory<CourseRepository> {
  private final RepositoryModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<FirebaseDatabase> fbProvider;

  public RepositoryModule_CourseRepositoryFactory(
      RepositoryModule module,
      Provider<Application> applicationProvider,
      Provider<FirebaseDatabase> fbProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.fbProvider = fbProvider;
  }

  @Override
  public CourseRepository get() {
    // The arguments are evaluated left to right, so the Application provider is always queried
    // before the database provider. Whether either value is shared depends on that provider's
    // scope, since nothing here caches them or the repository.
    return Preconditions.checkNotNull(
        module.courseRepository(applicationProvider.get(), fbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call creates a new factory that keeps the module and both providers.
   */
  public static Factory<CourseRepository> create(
      RepositoryModule module,
      Provider<Application> applicationProvider,
      Provider<FirebaseDatabase> fbProvider) {
    return new RepositoryModule_CourseRepositoryFactory(module, applicationProvider, fbProvider);
  }
}
