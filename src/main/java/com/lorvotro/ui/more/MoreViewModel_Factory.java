/*
 * Creates a MoreViewModel whose only dependency is a LinksRepository. The repository is read from
 * the stored provider on each get call, and each call constructs a new view model.
 */
package com.lorvotro.ui.more;

import com.lorvotro.infrastructure.repository.LinksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
    private final Provider<LinksRepository> linksRepositoryProvider;

    public MoreViewModel_Factory(Provider<LinksRepository> linksRepositoryProvider) {
        this.linksRepositoryProvider = linksRepositoryProvider;
    }

    @Override
    public MoreViewModel get() {
        // If the repository provider throws, no view model is created and the exception reaches
        // the caller.
        return new MoreViewModel(linksRepositoryProvider.get());
    }

    public static Factory<MoreViewModel> create(Provider<LinksRepository> linksRepositoryProvider) {
        return new MoreViewModel_Factory(linksRepositoryProvider);
    }
}
