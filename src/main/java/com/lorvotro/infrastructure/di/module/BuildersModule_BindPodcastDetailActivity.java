/*
 * Declares a subcomponent for PodcastDetailActivity that uses PodcastDetailModule under UiScope,
 * and puts its builder into the Activity-keyed map of injector factories. Injecting a
 * PodcastDetailActivity looks up its class in that map, so each injected activity gets its own
 * subcomponent.
 */
package com.lorvotro.infrastructure.di.module;

import android.app.Activity;

import com.lorvotro.ui.podcast.detail.PodcastDetailActivity;
import com.lorvotro.ui.podcast.detail.PodcastDetailModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindPodcastDetailActivity.PodcastDetailActivitySubcomponent.class)
public abstract class BuildersModule_BindPodcastDetailActivity {
  /**
   * The private constructor keeps this holder from being instantiated; only its annotations are
   * read.
   */
  private BuildersModule_BindPodcastDetailActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(PodcastDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
  bindAndroidInjectorFactory(PodcastDetailActivitySubcomponent.Builder builder);

  @UiScope
  @Subcomponent(modules = PodcastDetailModule.class)
  public interface PodcastDetailActivitySubcomponent extends AndroidInjector<PodcastDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PodcastDetailActivity> {}
  }
}
