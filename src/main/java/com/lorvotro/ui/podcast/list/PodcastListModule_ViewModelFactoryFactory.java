/*
 * Returns a ViewModelProvider.Factory for the podcast list. Each get obtains a
 * PodcastListViewModel from the stored provider and passes it to
 * PodcastListModule.viewModelFactory, so a new view model is fetched for every factory produced.
 */
package com.lorvotro.ui.podcast.list;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PodcastListModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
    private final PodcastListModule module;
    private final Provider<PodcastListViewModel> viewModelProvider;

    public PodcastListModule_ViewModelFactoryFactory(PodcastListModule module, Provider<PodcastListViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // checkNotNull throws a NullPointerException with this message when the module returns
        // null, so the fragment's viewFactory field never receives null from here.
        return Preconditions.checkNotNull(module.viewModelFactory(viewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ViewModelProvider.Factory> create(PodcastListModule module, Provider<PodcastListViewModel> viewModelProvider) {
        return new PodcastListModule_ViewModelFactoryFactory(module, viewModelProvider);
    }
}
