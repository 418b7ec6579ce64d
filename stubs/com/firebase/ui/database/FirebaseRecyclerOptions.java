// Stand-in for FirebaseUI: what a FirebaseRecyclerAdapter is built from (the snapshot array and
// an optional lifecycle owner that starts and stops its listening).
package com.firebase.ui.database;

import android.arch.lifecycle.LifecycleOwner;

public final class FirebaseRecyclerOptions<T> {
    private final FirebaseArray<T> snapshots;
    private final LifecycleOwner owner;

    private FirebaseRecyclerOptions(FirebaseArray<T> snapshots, LifecycleOwner owner) {
        this.snapshots = snapshots;
        this.owner = owner;
    }

    public FirebaseArray<T> getSnapshots() {
        return snapshots;
    }

    public LifecycleOwner getOwner() {
        return owner;
    }

    public static final class Builder<T> {
        private FirebaseArray<T> snapshots;
        private LifecycleOwner owner;

        public Builder<T> setSnapshotArray(FirebaseArray<T> snapshots) {
            this.snapshots = snapshots;
            return this;
        }

        public Builder<T> setLifecycleOwner(LifecycleOwner owner) {
            this.owner = owner;
            return this;
        }

        /**
         * The snapshot array is not checked here, unlike FirebaseUI, whose build() throws
         * IllegalStateException when none was set.
         */
        public FirebaseRecyclerOptions<T> build() {
            return new FirebaseRecyclerOptions<>(snapshots, owner);
        }
    }
}
