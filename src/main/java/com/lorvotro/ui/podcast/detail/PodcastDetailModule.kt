/*
 * Dagger module that supplies the detail screen's ViewModelProvider.Factory by wrapping the
 * injected PodcastDetailViewModel in GenericViewModelFactory under UiScope.
 */
package com.lorvotro.ui.podcast.detail

import android.arch.lifecycle.ViewModelProvider
import com.lorvotro.infrastructure.di.module.UiScope
import com.lorvotro.infrastructure.util.GenericViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class PodcastDetailModule {

    @UiScope
    @Provides
    fun viewModelFactory(
        viewModel: PodcastDetailViewModel
    ) : ViewModelProvider.Factory {
        return GenericViewModelFactory(viewModel)
    }
}
