/*
 * Wraps AppModule.okHttpClient() as a Dagger Factory. The constructor and create() only keep the
 * module, and each get() calls the module method again and returns its result.
 */
package com.lorvotro.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Supplies OkHttpClient by calling okHttpClient() on every get(). Nothing is cached here.
 */
public final class AppModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  public AppModule_OkHttpClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // A null from the module throws here with this message, so consumers never receive null.
    return Preconditions.checkNotNull(
        module.okHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(AppModule module) {
    return new AppModule_OkHttpClientFactory(module);
  }
}
