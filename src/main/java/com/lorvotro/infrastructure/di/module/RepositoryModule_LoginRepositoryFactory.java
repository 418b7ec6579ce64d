/*
 * Supplies a LoginRepository by passing an IOApi, fetched from its provider on each get, to
 * RepositoryModule's loginRepository method.
 */
package com.lorvotro.infrastructure.di.module;

import com.lorvotro.infrastructure.remote.api.IOApi;
import com.lorvotro.infrastructure.repository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_LoginRepositoryFactory implements Factory<LoginRepository> {
  private final RepositoryModule module;

  /**
   * This is held as a provider so the IOApi is looked up when get runs, not when the factory is
   * built.
   */
  private final Provider<IOApi> apiProvider;

  public RepositoryModule_LoginRepositoryFactory(RepositoryModule module, Provider<IOApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginRepository get() {
    // A null from the module method ends in a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.loginRepository(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginRepository> create(RepositoryModule module, Provider<IOApi> apiProvider) {
    return new RepositoryModule_LoginRepositoryFactory(module, apiProvider);
  }
}
