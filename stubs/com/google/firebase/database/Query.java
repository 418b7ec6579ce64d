// Stand-in for the Firebase Realtime Database client: a location plus an ordering (by key, or by
// a child's value); listeners get the location's value once, posted to the main thread.
package com.google.firebase.database;

public class Query {
    final FirebaseDatabase database;
    final String path;
    final String orderByChild;

    Query(FirebaseDatabase database, String path, String orderByChild) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
    }

    /**
     * A second orderBy call replaces the first here. Firebase throws when orderBy calls are
     * combined.
     */
    public Query orderByChild(String childPath) {
        return new Query(database, path, FirebaseDatabase.joinPath("", childPath));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.listen(this, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unlisten(path, listener);
    }

    // All data is local here, so every node is always in sync.
    public void keepSynced(boolean keepSynced) {
    }

    DataSnapshot snapshot() {
        return new DataSnapshot(FirebaseDatabase.lastSegment(path), database.valueAt(path), orderByChild);
    }
}
