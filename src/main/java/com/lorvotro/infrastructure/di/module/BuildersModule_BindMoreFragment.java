/*
 * Declares a subcomponent for MoreFragment that uses MoreModule under UiScope, and adds its
 * builder to the support-Fragment-keyed injector map. Each injected MoreFragment is served by its
 * own subcomponent, so UiScope bindings last as long as that subcomponent.
 */
package com.lorvotro.infrastructure.di.module;

import android.support.v4.app.Fragment;

import com.lorvotro.ui.more.MoreFragment;
import com.lorvotro.ui.more.MoreModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindMoreFragment.MoreFragmentSubcomponent.class)
public abstract class BuildersModule_BindMoreFragment {
  /**
   * The private constructor keeps this holder from being instantiated; only its annotations are
   * read.
   */
  private BuildersModule_BindMoreFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MoreFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(MoreFragmentSubcomponent.Builder builder);

  @UiScope
  @Subcomponent(modules = MoreModule.class)
  public interface MoreFragmentSubcomponent extends AndroidInjector<MoreFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MoreFragment> {}
  }
}
