/*
 * Provides, within UiScope, a ViewModelProvider.Factory that wraps the injected
 * LessonDetailViewModel, which the activity's lazy viewModel property then obtains.
 */
package com.lorvotro.ui.course.detail

import android.arch.lifecycle.ViewModelProvider

import com.lorvotro.infrastructure.di.module.UiScope
import com.lorvotro.infrastructure.util.GenericViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class LessonDetailModule {
    @UiScope
    @Provides
    fun viewModelFactory(viewModel: LessonDetailViewModel): ViewModelProvider.Factory = GenericViewModelFactory(viewModel)
}
