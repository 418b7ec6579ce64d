/*
 * Supplies PreferencesProvider: each get() takes the Application from applicationProvider and
 * passes it to AppModule.preferencesProvider. A null result fails with a NullPointerException that
 * carries the message below.
 */
package com.lorvotro.infrastructure.di.module;

import android.app.Application;

import com.lorvotro.infrastructure.util.PreferencesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_PreferencesProviderFactory implements Factory<PreferencesProvider> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_PreferencesProviderFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreferencesProvider get() {
    // A new PreferencesProvider comes from the module on every call, unless a caller caches it;
    // this factory stores nothing but its two inputs.
    return Preconditions.checkNotNull(
        module.preferencesProvider(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesProvider> create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_PreferencesProviderFactory(module, applicationProvider);
  }
}
