/*
 * Root singleton Dagger component. It combines app-wide services, repositories and the per-screen
 * injectors. It is created through its Builder, which binds the Application as an instance so
 * modules can take it as a constructor argument for preferences and repositories.
 */
package com.lorvotro.infrastructure.di.component

import android.app.Application
import com.lorvotro.IOApp
import com.lorvotro.infrastructure.di.module.AppModule
import com.lorvotro.infrastructure.di.module.BuildersModule
import com.lorvotro.infrastructure.di.module.RepositoryModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import dagger.android.support.DaggerApplication
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AppModule::class,
        AndroidSupportInjectionModule::class,
        BuildersModule::class,
        RepositoryModule::class
    ]
)
interface AppComponent : AndroidInjector<DaggerApplication> {

    @Component.Builder
    interface Builder {

        /**
         * BindsInstance makes the Application passed here injectable wherever a module or
         * constructor asks for Application.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    /**
     * Member injection for the concrete application class, alongside the generic DaggerApplication
     * injection inherited from AndroidInjector.
     */
    fun inject(instance: IOApp)
}
