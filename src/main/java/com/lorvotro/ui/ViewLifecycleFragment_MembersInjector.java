/*
 * Fills the injectable members of a ViewLifecycleFragment. Its only dependency is the
 * child-fragment DispatchingAndroidInjector, which it hands to the DaggerFragment injection helper
 * so the fragment can inject its own child fragments.
 */
package com.lorvotro.ui;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ViewLifecycleFragment_MembersInjector implements MembersInjector<ViewLifecycleFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public ViewLifecycleFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<ViewLifecycleFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new ViewLifecycleFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ViewLifecycleFragment instance) {
    // The provider is read on every injectMembers call, so each injected fragment gets whatever
    // the provider returns at that time.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
