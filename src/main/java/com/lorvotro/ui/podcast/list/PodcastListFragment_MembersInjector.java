/*
 * Injects a PodcastListFragment. injectMembers reads a child-fragment injector and a
 * ViewModelProvider.Factory from the providers stored by the constructor and assigns both to the
 * fragment. Here the fragment's factory field is named viewFactory, and that name is what
 * injectViewFactory writes.
 */
package com.lorvotro.ui.podcast.list;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PodcastListFragment_MembersInjector implements MembersInjector<PodcastListFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    /**
     * Source of the object stored into the fragment's viewFactory field on each injection.
     */
    private final Provider<ViewModelProvider.Factory> viewFactoryProvider;

    public PodcastListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewFactoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.viewFactoryProvider = viewFactoryProvider;
    }

    public static MembersInjector<PodcastListFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewFactoryProvider) {
        return new PodcastListFragment_MembersInjector(childFragmentInjectorProvider, viewFactoryProvider);
    }

    @Override
    public void injectMembers(PodcastListFragment instance) {
        // The child injector is set through the DaggerFragment helper, because that field is
        // declared on the superclass.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectViewFactory(instance, viewFactoryProvider.get());
    }

    /**
     * Direct assignment from this class means PodcastListFragment.viewFactory must stay
     * non-private and the fragment must stay in this package; renaming the field requires changing
     * this line.
     */
    public static void injectViewFactory(PodcastListFragment instance, ViewModelProvider.Factory viewFactory) {
        instance.viewFactory = viewFactory;
    }
}
