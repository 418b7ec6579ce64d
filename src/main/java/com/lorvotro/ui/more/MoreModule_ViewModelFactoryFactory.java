/*
 * Supplies a ViewModelProvider.Factory for the MoreViewModel. On every get, a MoreViewModel is
 * taken from the stored provider and wrapped by MoreModule.viewModelFactory, so each requested
 * factory comes with its own freshly obtained view model.
 */
package com.lorvotro.ui.more;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
    private final MoreModule module;
    private final Provider<MoreViewModel> viewModelProvider;

    public MoreModule_ViewModelFactoryFactory(MoreModule module, Provider<MoreViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // A null from the module method makes checkNotNull throw a NullPointerException with this
        // message, rather than letting null reach an injected field.
        return Preconditions.checkNotNull(module.viewModelFactory(viewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ViewModelProvider.Factory> create(MoreModule module, Provider<MoreViewModel> viewModelProvider) {
        return new MoreModule_ViewModelFactoryFactory(module, viewModelProvider);
    }
}
