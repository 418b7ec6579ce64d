/*
 * Supplies Crashlytics by calling AppModule.crashlytics() on each get(); a null result fails with
 * a NullPointerException that carries the message below.
 */
package com.lorvotro.infrastructure.di.module;

import com.crashlytics.android.Crashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_CrashlyticsFactory implements Factory<Crashlytics> {
  private final AppModule module;

  public AppModule_CrashlyticsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Crashlytics get() {
    return Preconditions.checkNotNull(
        module.crashlytics(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call creates a new factory that caches nothing.
   */
  public static Factory<Crashlytics> create(AppModule module) {
    return new AppModule_CrashlyticsFactory(module);
  }
}
