/*
 * Supplies AppExecutors by calling AppModule.appExecutors() on each get(); a null result fails
 * with a NullPointerException that carries the message below.
 */
package com.lorvotro.infrastructure.di.module;

import com.lorvotro.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_AppExecutorsFactory implements Factory<AppExecutors> {
  private final AppModule module;

  public AppModule_AppExecutorsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppExecutors get() {
    return Preconditions.checkNotNull(
        module.appExecutors(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call wraps the module in a new factory; this factory itself caches nothing.
   */
  public static Factory<AppExecutors> create(AppModule module) {
    return new AppModule_AppExecutorsFactory(module);
  }
}
