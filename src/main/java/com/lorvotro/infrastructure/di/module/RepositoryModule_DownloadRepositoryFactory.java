/*
 * Supplies a DownloadRepository to the Dagger graph by calling RepositoryModule's
 * downloadRepository method with an Application and an AppExecutors. Both are taken from their
 * providers at the moment get is called, not when the factory is built. The factory holds the
 * providers rather than their values, so every get call asks them again.
 */
package com.lorvotro.infrastructure.di.module;

import android.app.Application;

import com.lorvotro.AppExecutors;
import com.lorvotro.infrastructure.repository.DownloadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_DownloadRepositoryFactory implements Factory<DownloadRepository> {
  private final RepositoryModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public RepositoryModule_DownloadRepositoryFactory(RepositoryModule module,
      Provider<Application> applicationProvider, Provider<AppExecutors> appExecutorsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public DownloadRepository get() {
    // Both dependencies are resolved before the module call. A null result throws a
    // NullPointerException with the given message instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.downloadRepository(applicationProvider.get(), appExecutorsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static entry point matches the constructor, so wiring code can obtain the factory through
   * a single static call.
   */
  public static Factory<DownloadRepository> create(RepositoryModule module,
      Provider<Application> applicationProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new RepositoryModule_DownloadRepositoryFactory(module, applicationProvider, appExecutorsProvider);
  }
}
