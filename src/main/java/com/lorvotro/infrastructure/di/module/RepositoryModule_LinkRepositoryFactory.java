/*
 * Supplies a LinksRepository by calling RepositoryModule's linkRepository method, which takes no
 * dependencies, so the module is the only state held.
 */
package com.lorvotro.infrastructure.di.module;

import com.lorvotro.infrastructure.repository.LinksRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_LinkRepositoryFactory implements Factory<LinksRepository> {
  private final RepositoryModule module;

  public RepositoryModule_LinkRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public LinksRepository get() {
    // Each get calls the module again. A null return is rejected with a NullPointerException
    // rather than passed on.
    return Preconditions.checkNotNull(
        module.linkRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinksRepository> create(RepositoryModule module) {
    return new RepositoryModule_LinkRepositoryFactory(module);
  }
}
