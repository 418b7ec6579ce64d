/*
 * Constructs PodcastDetailViewModel objects from an Application, an AppExecutors and a
 * PodcastRepository. Each comes from its own stored provider at the moment get runs. get always
 * uses new, so repeated calls return distinct view models.
 */
package com.lorvotro.ui.podcast.detail;

import android.app.Application;

import com.lorvotro.AppExecutors;
import com.lorvotro.infrastructure.repository.PodcastRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastDetailViewModel_Factory implements Factory<PodcastDetailViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppExecutors> appExecutorsProvider;
    private final Provider<PodcastRepository> podcastRepositoryProvider;

    public PodcastDetailViewModel_Factory(Provider<Application> applicationProvider, Provider<AppExecutors> appExecutorsProvider, Provider<PodcastRepository> podcastRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.podcastRepositoryProvider = podcastRepositoryProvider;
    }

    @Override
    public PodcastDetailViewModel get() {
        // Arguments are resolved left to right before construction, so an exception from any
        // provider aborts the call without creating a view model.
        return new PodcastDetailViewModel(applicationProvider.get(), appExecutorsProvider.get(), podcastRepositoryProvider.get());
    }

    /**
     * Static shortcut for the constructor that exposes only the Factory interface to callers.
     */
    public static Factory<PodcastDetailViewModel> create(Provider<Application> applicationProvider, Provider<AppExecutors> appExecutorsProvider, Provider<PodcastRepository> podcastRepositoryProvider) {
        return new PodcastDetailViewModel_Factory(applicationProvider, appExecutorsProvider, podcastRepositoryProvider);
    }
}
