/*
 * Injects a LessonListFragment in two steps. First it passes the child-fragment
 * DispatchingAndroidInjector through the shared DaggerFragment helper, then it sets the
 * viewFactory field to a ViewModelProvider.Factory. Both values come from providers that are read
 * on each injectMembers call.
 */
package com.lorvotro.ui.course.list;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LessonListFragment_MembersInjector implements MembersInjector<LessonListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewFactoryProvider;

  public LessonListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  public static MembersInjector<LessonListFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewFactoryProvider) {
    return new LessonListFragment_MembersInjector(childFragmentInjectorProvider, viewFactoryProvider);
  }

  @Override
  public void injectMembers(LessonListFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // This runs after the inherited injection, and the fragment's viewFactory stays unset until
    // this line runs.
    injectViewFactory(instance, viewFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewFactory must be visible from this package. It can also be
   * called on its own to set a factory without going through the providers.
   */
  public static void injectViewFactory(LessonListFragment instance, ViewModelProvider.Factory viewFactory) {
    instance.viewFactory = viewFactory;
  }
}
