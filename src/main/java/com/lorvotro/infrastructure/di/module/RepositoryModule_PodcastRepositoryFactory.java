/*
 * Supplies a PodcastRepository built by RepositoryModule's podcastRepository method from a
 * FirebaseDatabase, which is taken from its provider each time get is called.
 */
package com.lorvotro.infrastructure.di.module;

import com.google.firebase.database.FirebaseDatabase;
import com.lorvotro.infrastructure.repository.PodcastRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_PodcastRepositoryFactory implements Factory<PodcastRepository> {
  private final RepositoryModule module;

  /**
   * This is the source of the FirebaseDatabase handed to the module, and it is read only inside
   * get.
   */
  private final Provider<FirebaseDatabase> fbProvider;

  public RepositoryModule_PodcastRepositoryFactory(RepositoryModule module,
      Provider<FirebaseDatabase> fbProvider) {
    this.module = module;
    this.fbProvider = fbProvider;
  }

  @Override
  public PodcastRepository get() {
    // The module's result is null-checked so callers of get never receive null; a null raises a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.podcastRepository(fbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PodcastRepository> create(RepositoryModule module,
      Provider<FirebaseDatabase> fbProvider) {
    return new RepositoryModule_PodcastRepositoryFactory(module, fbProvider);
  }
}
