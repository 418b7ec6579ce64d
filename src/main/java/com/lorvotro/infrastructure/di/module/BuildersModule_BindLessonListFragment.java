/*
 * Declares a subcomponent for LessonListFragment that uses LessonListModule under UiScope, and
 * adds its builder to the support-Fragment-keyed injector map. Because the key is FragmentKey on
 * the support Fragment type, the entry goes into the support fragment map and not the Activity
 * one.
 */
package com.lorvotro.infrastructure.di.module;

import android.support.v4.app.Fragment;

import com.lorvotro.ui.course.list.LessonListFragment;
import com.lorvotro.ui.course.list.LessonListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindLessonListFragment.LessonListFragmentSubcomponent.class)
public abstract class BuildersModule_BindLessonListFragment {
  /**
   * The private constructor keeps this holder from being instantiated; only its annotations are
   * read.
   */
  private BuildersModule_BindLessonListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(LessonListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(LessonListFragmentSubcomponent.Builder builder);

  @UiScope
  @Subcomponent(modules = LessonListModule.class)
  public interface LessonListFragmentSubcomponent extends AndroidInjector<LessonListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LessonListFragment> {}
  }
}
