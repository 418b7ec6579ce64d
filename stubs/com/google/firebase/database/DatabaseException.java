// Stand-in for the Firebase Realtime Database client: the unchecked exception thrown for misuse
// (e.g. late setPersistenceEnabled) and returned by DatabaseError.toException().
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
