/*
 * Builds PodcastListViewModel instances from an Application, a DownloadRepository and a
 * PodcastRepository. Each dependency is read from its provider when get is called, not when the
 * factory is built. Every get call constructs a new view model, so sharing one instance across
 * callers would have to happen outside this class.
 */
package com.lorvotro.ui.podcast.list;

import android.app.Application;

import com.lorvotro.infrastructure.repository.DownloadRepository;
import com.lorvotro.infrastructure.repository.PodcastRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastListViewModel_Factory implements Factory<PodcastListViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<DownloadRepository> downloadRepositoryProvider;
    private final Provider<PodcastRepository> podcastRepositoryProvider;

    public PodcastListViewModel_Factory(Provider<Application> applicationProvider, Provider<DownloadRepository> downloadRepositoryProvider, Provider<PodcastRepository> podcastRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.downloadRepositoryProvider = downloadRepositoryProvider;
        this.podcastRepositoryProvider = podcastRepositoryProvider;
    }

    @Override
    public PodcastListViewModel get() {
        // All three providers are queried before the constructor runs; a failure in any of them
        // propagates out and leaves no view model created.
        return new PodcastListViewModel(applicationProvider.get(), downloadRepositoryProvider.get(), podcastRepositoryProvider.get());
    }

    /**
     * create only forwards to the constructor, and its return type hides the concrete class behind
     * the Factory interface.
     */
    public static Factory<PodcastListViewModel> create(Provider<Application> applicationProvider, Provider<DownloadRepository> downloadRepositoryProvider, Provider<PodcastRepository> podcastRepositoryProvider) {
        return new PodcastListViewModel_Factory(applicationProvider, downloadRepositoryProvider, podcastRepositoryProvider);
    }
}
