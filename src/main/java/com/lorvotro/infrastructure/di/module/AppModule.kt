/*
 * Provides app-wide singletons: Crashlytics, preferences, the Firebase database, executors and the
 * HTTP stack. okHttpClient builds a client with 30-second timeouts. Dagger passes that client into
 * ioApi, where Retrofit uses it to create the IOApi implementation, so every API call shares one
 * connection pool and one set of timeouts.
 */
package com.lorvotro.infrastructure.di.module

import android.app.Application
import com.crashlytics.android.Crashlytics
import com.google.firebase.database.FirebaseDatabase
import com.lorvotro.AppExecutors
import com.lorvotro.infrastructure.remote.api.IOApi
import com.lorvotro.infrastructure.util.PreferencesProvider
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class AppModule {

    companion object {
        /**
         * Applied separately to the connect, read and write phases, so one slow request can take
         * longer than 30 seconds in total.
         */
        private const val HTTP_TIMEOUT_IN_SECS = 30L
    }

    @Provides
    @Singleton
    fun crashlytics() = Crashlytics()

    @Provides
    @Singleton
    fun preferencesProvider(application: Application) = PreferencesProvider(application)

    @Provides
    @Singleton
    fun firebaseDatabase(): FirebaseDatabase = FirebaseDatabase.getInstance()

    @Provides
    @Singleton
    fun appExecutors() = AppExecutors()

    /**
     * Endpoint paths in IOApi resolve against this host, and JSON bodies are converted with Gson.
     * The system property "lorvotro.api.url" points it at another server (the README's login
     * server stand-in).
     */
    @Provides
    @Singleton
    fun ioApi(okHttpClient: OkHttpClient): IOApi = Retrofit.Builder()
        .run {
            addConverterFactory(GsonConverterFactory.create())
            client(okHttpClient)
            // The second argument is the fallback used whenever the system property is unset.
            baseUrl(System.getProperty("lorvotro.api.url", "https://functions.app.example"))
            build()
        }.create(IOApi::class.java)

    @Provides
    @Singleton
    fun okHttpClient(): OkHttpClient = OkHttpClient.Builder().run {
        // Each timeout is set on the builder before build(), so every call made through this
        // client carries all three.
        connectTimeout(HTTP_TIMEOUT_IN_SECS, TimeUnit.SECONDS)
        readTimeout(HTTP_TIMEOUT_IN_SECS, TimeUnit.SECONDS)
        writeTimeout(HTTP_TIMEOUT_IN_SECS, TimeUnit.SECONDS)
        build()
    }
}
