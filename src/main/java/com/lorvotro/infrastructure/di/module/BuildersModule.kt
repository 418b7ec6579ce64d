/*
 * Registers six screens (two activities, four fragments) with dagger-android. For each one,
 * ContributesAndroidInjector generates a subcomponent that uses that screen's module and carries
 * UiScope. AndroidSupportInjectionModule in AppComponent gathers these subcomponents into the
 * injector map. When a screen calls AndroidInjection or AndroidSupportInjection, it is matched by
 * its class in that map.
 */
package com.lorvotro.infrastructure.di.module

import com.lorvotro.ui.course.detail.LessonDetailActivity
import com.lorvotro.ui.course.detail.LessonDetailModule
import com.lorvotro.ui.course.list.LessonListFragment
import com.lorvotro.ui.course.list.LessonListModule
import com.lorvotro.ui.course.login.LoginFragment
import com.lorvotro.ui.course.login.LoginModule
import com.lorvotro.ui.more.MoreFragment
import com.lorvotro.ui.more.MoreModule
import com.lorvotro.ui.podcast.detail.PodcastDetailActivity
import com.lorvotro.ui.podcast.detail.PodcastDetailModule
import com.lorvotro.ui.podcast.list.PodcastListFragment
import com.lorvotro.ui.podcast.list.PodcastListModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BuildersModule {

    /**
     * A new subcomponent is created each time a screen is injected. UiScope bindings in the
     * screen's module are therefore shared only within one screen instance, and are never carried
     * over between screens.
     */
    @UiScope
    @ContributesAndroidInjector(modules = [LoginModule::class])
    abstract fun bindLoginFragment(): LoginFragment

    @UiScope
    @ContributesAndroidInjector(modules = [LessonListModule::class])
    abstract fun bindLessonListFragment(): LessonListFragment

    /**
     * Activities and fragments are declared the same way; the two kinds go into separate injector
     * maps keyed by class.
     */
    @UiScope
    @ContributesAndroidInjector(modules = [LessonDetailModule::class])
    abstract fun bindLessonDetailActivity(): LessonDetailActivity

    @UiScope
    @ContributesAndroidInjector(modules = [MoreModule::class])
    abstract fun bindMoreFragment(): MoreFragment

    @UiScope
    @ContributesAndroidInjector(modules = [PodcastListModule::class])
    abstract fun bindPodcastListFragment(): PodcastListFragment

    @UiScope
    @ContributesAndroidInjector(modules = [PodcastDetailModule::class])
    abstract fun bindPodcastDetailActivity(): PodcastDetailActivity

}
