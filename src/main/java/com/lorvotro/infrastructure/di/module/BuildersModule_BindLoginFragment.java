/*
 * Declares a subcomponent for LoginFragment that uses LoginModule under UiScope, and adds its
 * builder to the support-Fragment-keyed injector map. Each injected LoginFragment is served by its
 * own subcomponent, so UiScope bindings last as long as that subcomponent.
 */
package com.lorvotro.infrastructure.di.module;

import android.support.v4.app.Fragment;

import com.lorvotro.ui.course.login.LoginFragment;
import com.lorvotro.ui.course.login.LoginModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindLoginFragment.LoginFragmentSubcomponent.class)
public abstract class BuildersModule_BindLoginFragment {
  /**
   * The private constructor keeps this holder from being instantiated; only its annotations are
   * read.
   */
  private BuildersModule_BindLoginFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(LoginFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(LoginFragmentSubcomponent.Builder builder);

  @UiScope
  @Subcomponent(modules = LoginModule.class)
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginFragment> {}
  }
}
