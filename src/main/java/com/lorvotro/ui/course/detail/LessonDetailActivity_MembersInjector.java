/*
 * Sets the three injected fields of a LessonDetailActivity from Providers that are held unresolved
 * and read only during injectMembers, once each per call. Dagger obtains this injector through
 * create() with the three providers and calls injectMembers on each activity instance. The
 * inherited fragment injectors are set through the DaggerAppCompatActivity injector's static
 * helpers, and the activity's own field through injectViewModelFactory.
 */
package com.lorvotro.ui.course.detail;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills a LessonDetailActivity's injected fields: the two fragment injectors it inherits from
 * DaggerAppCompatActivity, then its own viewModelFactory.
 */
public final class LessonDetailActivity_MembersInjector implements MembersInjector<LessonDetailActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public LessonDetailActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<LessonDetailActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new LessonDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(LessonDetailActivity instance) {
        // Each call asks the providers again, so a second instance gets whatever each Provider
        // returns at that time, which may be the same object or a new one.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Assigns the field directly, so viewModelFactory in LessonDetailActivity must not be private.
     */
    public static void injectViewModelFactory(LessonDetailActivity instance, ViewModelProvider.Factory viewModelFactory) {
        // Overwrites any earlier value, and a null factory is stored without any check.
        instance.viewModelFactory = viewModelFactory;
    }
}
