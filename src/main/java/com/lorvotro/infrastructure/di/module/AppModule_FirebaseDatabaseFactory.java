/*
 * Supplies FirebaseDatabase by calling AppModule.firebaseDatabase() on each get(); a null result
 * fails with a NullPointerException that carries the message below, and nothing is cached here.
 */
package com.lorvotro.infrastructure.di.module;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_FirebaseDatabaseFactory implements Factory<FirebaseDatabase> {
    private final AppModule module;

    public AppModule_FirebaseDatabaseFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public FirebaseDatabase get() {
        return Preconditions.checkNotNull(
                module.firebaseDatabase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call wraps the given module in a new factory.
     */
    public static Factory<FirebaseDatabase> create(AppModule module) {
        return new AppModule_FirebaseDatabaseFactory(module);
    }
}
