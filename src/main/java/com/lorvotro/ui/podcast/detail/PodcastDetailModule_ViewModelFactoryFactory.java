/*
 * Yields a ViewModelProvider.Factory for the podcast detail screen. Each get asks the stored
 * provider for a PodcastDetailViewModel and hands it to PodcastDetailModule.viewModelFactory, so
 * every factory request also triggers building a view model.
 */
package com.lorvotro.ui.podcast.detail;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PodcastDetailModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
    private final PodcastDetailModule module;
    private final Provider<PodcastDetailViewModel> viewModelProvider;

    public PodcastDetailModule_ViewModelFactoryFactory(PodcastDetailModule module, Provider<PodcastDetailViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // checkNotNull turns a null return from the module into an immediate NullPointerException
        // carrying this message, instead of a later failure where the factory is used.
        return Preconditions.checkNotNull(module.viewModelFactory(viewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ViewModelProvider.Factory> create(PodcastDetailModule module, Provider<PodcastDetailViewModel> viewModelProvider) {
        return new PodcastDetailModule_ViewModelFactoryFactory(module, viewModelProvider);
    }
}
