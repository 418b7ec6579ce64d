/*
 * Supplies a UI-scoped factory that always returns the injected PodcastListViewModel, for the
 * fragment's viewFactory.
 */
package com.lorvotro.ui.podcast.list

import android.arch.lifecycle.ViewModelProvider
import com.lorvotro.infrastructure.di.module.UiScope
import com.lorvotro.infrastructure.util.GenericViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class PodcastListModule {
    @UiScope
    @Provides
    fun viewModelFactory(viewModel: PodcastListViewModel): ViewModelProvider.Factory =
        GenericViewModelFactory(viewModel)
}
