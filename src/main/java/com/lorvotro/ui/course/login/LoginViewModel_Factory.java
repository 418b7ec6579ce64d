/*
 * Builds LoginViewModel instances. The three dependencies are an Application, a
 * PreferencesProvider and a LoginRepository, each read from its own stored provider when get runs.
 * Because get calls new each time, two calls give two separate view models unless some caller
 * caches the result.
 */
package com.lorvotro.ui.course.login;

import android.app.Application;

import com.lorvotro.infrastructure.repository.LoginRepository;
import com.lorvotro.infrastructure.util.PreferencesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<PreferencesProvider> preferencesProvider;
    private final Provider<LoginRepository> loginRepositoryProvider;

    public LoginViewModel_Factory(Provider<Application> applicationProvider, Provider<PreferencesProvider> preferencesProvider, Provider<LoginRepository> loginRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.preferencesProvider = preferencesProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    @Override
    public LoginViewModel get() {
        // All three arguments are fetched before the constructor runs. An exception from any
        // provider therefore leaves no partly built view model behind.
        return new LoginViewModel(applicationProvider.get(), preferencesProvider.get(), loginRepositoryProvider.get());
    }

    /**
     * Returns the Factory interface type, so callers depend only on get and not on this concrete
     * class.
     */
    public static Factory<LoginViewModel> create(Provider<Application> applicationProvider, Provider<PreferencesProvider> preferencesProvider, Provider<LoginRepository> loginRepositoryProvider) {
        return new LoginViewModel_Factory(applicationProvider, preferencesProvider, loginRepositoryProvider);
    }
}
