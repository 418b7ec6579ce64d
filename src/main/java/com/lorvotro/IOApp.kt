/*
 * Application entry point: it builds the Dagger graph lazily and gives it to dagger-android as the
 * app injector. At startup it turns on Firebase Realtime Database disk persistence, keeps every
 * path in Nodes.ALL synced, and then starts Crashlytics through Fabric.
 */
package com.lorvotro

import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore
import com.google.firebase.database.FirebaseDatabase
import com.lorvotro.infrastructure.di.component.AppComponent
import com.lorvotro.infrastructure.di.component.DaggerAppComponent
import com.lorvotro.infrastructure.repository.util.Nodes
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import io.fabric.sdk.android.Fabric

class IOApp : DaggerApplication() {

    /**
     * Lazy, so the component is built once, the first time applicationInjector is called.
     * DaggerApplication makes that call while super.onCreate runs.
     */
    private val appComponent: AppComponent by lazy {
        DaggerAppComponent.builder().application(this).build()
    }

    override fun onCreate() {
        super.onCreate()
        // Firebase only accepts setPersistenceEnabled before the database instance has been used
        // in any other way, so this runs before anything later in startup touches the database.
        setupFirebaseOfflineCapabilities()
        configureCrashlytics()
    }

    private fun configureCrashlytics() {
        // disabled(false) leaves crash reporting switched on for this Fabric setup.
        val core = CrashlyticsCore.Builder().disabled(false).build()
        Fabric.with(this, Crashlytics.Builder().core(core).build())
    }

    private fun setupFirebaseOfflineCapabilities() {
        with(FirebaseDatabase.getInstance()) {
            setPersistenceEnabled(true)
            // keepSynced(true) keeps each listed path downloaded into the local cache and kept
            // current, even when no listener is attached.
            Nodes.ALL.forEach {
                getReference(it).keepSynced(true)
            }
        }
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return appComponent
    }
}
