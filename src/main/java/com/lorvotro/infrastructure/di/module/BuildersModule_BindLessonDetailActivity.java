/*
 * Declares a subcomponent for LessonDetailActivity that uses LessonDetailModule under UiScope, and
 * puts that subcomponent's builder into the Activity-keyed map of injector factories. Injecting a
 * LessonDetailActivity looks up its class in that map, so each injected activity gets its own
 * subcomponent.
 */
package com.lorvotro.infrastructure.di.module;

import android.app.Activity;

import com.lorvotro.ui.course.detail.LessonDetailActivity;
import com.lorvotro.ui.course.detail.LessonDetailModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindLessonDetailActivity.LessonDetailActivitySubcomponent.class)
public abstract class BuildersModule_BindLessonDetailActivity {
  /**
   * The private constructor keeps this holder from being instantiated; only its annotations are
   * read.
   */
  private BuildersModule_BindLessonDetailActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(LessonDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(LessonDetailActivitySubcomponent.Builder builder);

  @UiScope
  @Subcomponent(modules = LessonDetailModule.class)
  public interface LessonDetailActivitySubcomponent extends AndroidInjector<LessonDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LessonDetailActivity> {}
  }
}
