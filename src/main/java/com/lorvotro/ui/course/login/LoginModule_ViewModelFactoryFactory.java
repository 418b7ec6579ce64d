/*
 * Produces a ViewModelProvider.Factory on demand. Each get call fetches a LoginViewModel from the
 * stored provider and passes it to LoginModule.viewModelFactory, so a fresh view model is built
 * whenever a factory is requested.
 */
package com.lorvotro.ui.course.login;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
    private final LoginModule module;
    private final Provider<LoginViewModel> viewModelProvider;

    public LoginModule_ViewModelFactoryFactory(LoginModule module, Provider<LoginViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message, and null is never handed on to an injected field.
        return Preconditions.checkNotNull(module.viewModelFactory(viewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ViewModelProvider.Factory> create(LoginModule module, Provider<LoginViewModel> viewModelProvider) {
        return new LoginModule_ViewModelFactoryFactory(module, viewModelProvider);
    }
}
