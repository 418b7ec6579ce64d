/*
 * Dagger module that provides the login screen's ViewModelProvider.Factory, kept for the life of
 * the UiScope.
 */
package com.lorvotro.ui.course.login

import android.arch.lifecycle.ViewModelProvider

import com.lorvotro.infrastructure.di.module.UiScope
import com.lorvotro.infrastructure.util.GenericViewModelFactory

import dagger.Module
import dagger.Provides

/**
 * [Module] for declaring the login view's dependencies
 **/
@Module
class LoginModule {
    // Provisions
    @UiScope
    @Provides
    fun viewModelFactory(viewModel: LoginViewModel): ViewModelProvider.Factory {
        // Dagger builds LoginViewModel through its @Inject constructor and passes the finished
        // instance to the factory.
        return GenericViewModelFactory(viewModel)
    }
}
