// Stand-in for FirebaseUI: a list of the models parsed from a query's children, in the query's
// order. It listens to the query while it has change listeners, diffs each new value against
// the current list and reports ADDED / CHANGED / MOVED / REMOVED, then onDataChanged().
package com.firebase.ui.database;

import com.firebase.ui.common.ChangeEventType;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class FirebaseArray<T> extends AbstractList<T> {
    private static final Object UNPARSED = new Object();

    private final Query query;
    private final SnapshotParser<T> parser;
    private final List<DataSnapshot> snapshots = new ArrayList<>();
    private final List<Object> models = new ArrayList<>(); // parse cache, parallel to snapshots
    private final List<ChangeEventListener> listeners = new ArrayList<>();
    private boolean loaded;

    /**
     * FirebaseUI's array attaches a child event listener to the query and relays its callbacks.
     * This stub listens to whole values instead, so each child event comes from comparing two
     * complete lists.
     */
    private final ValueEventListener queryListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot data) {
            update(data);
        }

        @Override
        public void onCancelled(DatabaseError error) {
            for (ChangeEventListener l : new ArrayList<>(listeners)) l.onError(error);
        }
    };

    public FirebaseArray(Query query, SnapshotParser<T> parser) {
        this.query = query;
        this.parser = parser;
    }

    public ChangeEventListener addChangeEventListener(ChangeEventListener listener) {
        listeners.add(listener);
        if (listeners.size() == 1) {
            query.addValueEventListener(queryListener);
        } else if (loaded) {
            for (int i = 0; i < snapshots.size(); i++) {
                listener.onChildChanged(ChangeEventType.ADDED, snapshots.get(i), i, -1);
            }
            listener.onDataChanged();
        }
        return listener;
    }

    public void removeChangeEventListener(ChangeEventListener listener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            query.removeEventListener(queryListener);
            snapshots.clear();
            models.clear();
            loaded = false;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get(int index) {
        Object model = models.get(index);
        if (model == UNPARSED) {
            model = parser.parseSnapshot(snapshots.get(index));
            models.set(index, model);
        }
        return (T) model;
    }

    @Override
    public int size() {
        return snapshots.size();
    }

    private void update(DataSnapshot data) {
        List<DataSnapshot> next = new ArrayList<>();
        Set<String> nextKeys = new HashSet<>();
        for (DataSnapshot child : data.getChildren()) {
            next.add(child);
            nextKeys.add(child.getKey());
        }

        int i = 0;
        while (i < snapshots.size()) {
            DataSnapshot old = snapshots.get(i);
            if (nextKeys.contains(old.getKey())) {
                i++;
            } else {
                snapshots.remove(i);
                models.remove(i);
                notifyChild(ChangeEventType.REMOVED, old, -1, i);
            }
        }

        // Items before position n already match the new order, so an existing key is at n or later.
        for (int n = 0; n < next.size(); n++) {
            DataSnapshot snap = next.get(n);
            int old = indexOfKey(snap.getKey(), n);
            if (old < 0) {
                snapshots.add(n, snap);
                models.add(n, UNPARSED);
                notifyChild(ChangeEventType.ADDED, snap, n, -1);
                continue;
            }
            boolean changed = !Objects.equals(snapshots.get(old).getValue(), snap.getValue());
            if (old != n) {
                snapshots.add(n, snapshots.remove(old));
                models.add(n, models.remove(old));
            }
            snapshots.set(n, snap);
            if (changed) models.set(n, UNPARSED);
            if (old != n) notifyChild(ChangeEventType.MOVED, snap, n, old);
            if (changed) notifyChild(ChangeEventType.CHANGED, snap, n, n);
        }

        loaded = true;
        for (ChangeEventListener l : new ArrayList<>(listeners)) l.onDataChanged();
    }

    private int indexOfKey(String key, int from) {
        for (int i = from; i < snapshots.size(); i++) {
            if (snapshots.get(i).getKey().equals(key)) return i;
        }
        return -1;
    }

    private void notifyChild(ChangeEventType type, DataSnapshot snapshot, int newIndex, int oldIndex) {
        for (ChangeEventListener l : new ArrayList<>(listeners)) {
            l.onChildChanged(type, snapshot, newIndex, oldIndex);
        }
    }
}
