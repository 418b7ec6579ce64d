/*
 * Sets the three injected fields of a PodcastDetailActivity, reading each value from its Provider
 * only when injectMembers runs, once per call. Dagger builds this injector with create() and calls
 * injectMembers for each activity instance. The two fragment injectors inherited from
 * DaggerAppCompatActivity go through that class's static injector helpers, and the activity's own
 * factory goes through injectViewModelFactory.
 */
package com.lorvotro.ui.podcast.detail;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills a PodcastDetailActivity's injected fields: the two fragment injectors it inherits from
 * DaggerAppCompatActivity, then its own viewModelFactory.
 */
public final class PodcastDetailActivity_MembersInjector implements MembersInjector<PodcastDetailActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public PodcastDetailActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<PodcastDetailActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new PodcastDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(PodcastDetailActivity instance) {
        // The providers are asked on every call, so each injected activity gets whatever they
        // return at that moment, whether shared or new.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Assigns the field directly, so viewModelFactory in PodcastDetailActivity must not be private.
     */
    public static void injectViewModelFactory(PodcastDetailActivity instance, ViewModelProvider.Factory viewModelFactory) {
        // Overwrites any earlier value, and a null factory is stored without any check.
        instance.viewModelFactory = viewModelFactory;
    }
}
