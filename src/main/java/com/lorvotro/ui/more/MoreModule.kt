/*
 * Provides a UI-scoped view model factory wrapping the injected MoreViewModel, for MoreFragment's
 * ViewModelProviders lookup.
 */
package com.lorvotro.ui.more

import android.arch.lifecycle.ViewModelProvider
import com.lorvotro.infrastructure.di.module.UiScope
import com.lorvotro.infrastructure.util.GenericViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class MoreModule {

    @UiScope
    @Provides
    fun viewModelFactory(viewModel: MoreViewModel): ViewModelProvider.Factory = GenericViewModelFactory(viewModel)
}
