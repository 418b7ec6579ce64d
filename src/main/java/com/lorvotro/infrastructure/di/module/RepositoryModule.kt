/*
 * Creates each repository once per app from dependencies provided elsewhere in the graph. Firebase
 * feeds the podcast and course data, IOApi feeds login, and executors plus the Application feed
 * downloads. The Application is bound in AppComponent's Builder.
 */
package com.lorvotro.infrastructure.di.module

import android.app.Application
import com.google.firebase.database.FirebaseDatabase
import com.lorvotro.AppExecutors
import com.lorvotro.infrastructure.remote.api.IOApi
import com.lorvotro.infrastructure.repository.CourseRepository
import com.lorvotro.infrastructure.repository.DownloadRepository
import com.lorvotro.infrastructure.repository.LinksRepository
import com.lorvotro.infrastructure.repository.LoginRepository
import com.lorvotro.infrastructure.repository.PodcastRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RepositoryModule {

    @Provides
    @Singleton
    fun podcastRepository(fb: FirebaseDatabase) = PodcastRepository(fb)

    @Provides
    @Singleton
    fun courseRepository(application: Application, fb: FirebaseDatabase) =
        CourseRepository(application, fb)

    @Provides
    @Singleton
    fun loginRepository(api: IOApi) = LoginRepository(api)

    @Provides
    @Singleton
    fun downloadRepository(application: Application, appExecutors: AppExecutors) =
        DownloadRepository(appExecutors, application)

    @Provides
    @Singleton
    fun linkRepository() = LinksRepository()

}
