// Stand-in for the Firebase Realtime Database client: an error handed to onCancelled (here only
// when the local database file could not be read).
package com.google.firebase.database;

/**
 * Firebase's DatabaseError also has getCode() and getDetails(); this one has neither.
 */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Database error: " + message);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
