/*
 * Injects a MoreFragment. injectMembers pulls a child-fragment injector and a
 * ViewModelProvider.Factory from the providers given to the constructor, then stores each on the
 * fragment. The providers are queried on each injection, so every fragment gets whatever they
 * yield at that moment.
 */
package com.lorvotro.ui.more;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    /**
     * Provides the factory object the fragment keeps in its viewModelFactory field.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public MoreFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<MoreFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new MoreFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(MoreFragment instance) {
        // The base-class helper sets the child injector, since that field belongs to the
        // DaggerFragment superclass.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Writes the field directly, so MoreFragment.viewModelFactory has to remain non-private and in
     * this package for this to compile.
     */
    public static void injectViewModelFactory(MoreFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
