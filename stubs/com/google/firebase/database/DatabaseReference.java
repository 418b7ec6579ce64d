// Stand-in for the Firebase Realtime Database client: a location in the database, ordered by key.
package com.google.firebase.database;

public class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path, null);
    }

    /**
     * Keys containing . # $ [ ] are accepted here; Firebase throws for them.
     */
    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, FirebaseDatabase.joinPath(path, pathString));
    }
}
