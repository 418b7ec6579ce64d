/*
 * Supplies the fragment's ViewModelProvider.Factory, which wraps the Dagger-built
 * LessonListViewModel in GenericViewModelFactory, one per UiScope.
 */
package com.lorvotro.ui.course.list

import android.arch.lifecycle.ViewModelProvider

import com.lorvotro.infrastructure.di.module.UiScope
import com.lorvotro.infrastructure.util.GenericViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class LessonListModule {

    @Provides
    @UiScope
    fun viewModelFactory(viewModel: LessonListViewModel): ViewModelProvider.Factory =
        GenericViewModelFactory(viewModel)
}
