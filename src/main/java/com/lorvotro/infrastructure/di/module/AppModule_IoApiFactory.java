/*
 * Supplies IOApi: each get() first asks okHttpClientProvider for a client, then hands it to
 * AppModule.ioApi. A null result fails with a NullPointerException that carries the message below.
 */
package com.lorvotro.infrastructure.di.module;

import com.lorvotro.infrastructure.remote.api.IOApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_IoApiFactory implements Factory<IOApi> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_IoApiFactory(
      AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public IOApi get() {
    // Whether the client is shared or new depends on how its provider is scoped; this factory
    // caches neither the client nor the result.
    return Preconditions.checkNotNull(
        module.ioApi(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IOApi> create(
      AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_IoApiFactory(module, okHttpClientProvider);
  }
}
