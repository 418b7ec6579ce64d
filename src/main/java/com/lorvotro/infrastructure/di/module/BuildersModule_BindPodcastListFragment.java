/*
 * Declares a subcomponent for PodcastListFragment that uses PodcastListModule under UiScope, and
 * adds its builder to the support-Fragment-keyed injector map. Because the key is FragmentKey on
 * the support Fragment type, the entry goes into the support fragment map and not the Activity
 * one.
 */
package com.lorvotro.infrastructure.di.module;

import android.support.v4.app.Fragment;

import com.lorvotro.ui.podcast.list.PodcastListFragment;
import com.lorvotro.ui.podcast.list.PodcastListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindPodcastListFragment.PodcastListFragmentSubcomponent.class)
public abstract class BuildersModule_BindPodcastListFragment {
  /**
   * The private constructor keeps this holder from being instantiated; only its annotations are
   * read.
   */
  private BuildersModule_BindPodcastListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(PodcastListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
  bindAndroidInjectorFactory(PodcastListFragmentSubcomponent.Builder builder);

  @UiScope
  @Subcomponent(modules = PodcastListModule.class)
  public interface PodcastListFragmentSubcomponent extends AndroidInjector<PodcastListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PodcastListFragment> {}
  }
}
