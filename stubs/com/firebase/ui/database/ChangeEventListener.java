// Stand-in for FirebaseUI: receives per-child changes of a FirebaseArray, then onDataChanged()
// once a batch of changes is complete.
package com.firebase.ui.database;

import com.firebase.ui.common.ChangeEventType;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public interface ChangeEventListener {
    void onChildChanged(ChangeEventType type, DataSnapshot snapshot, int newIndex, int oldIndex);

    void onDataChanged();

    void onError(DatabaseError error);
}
