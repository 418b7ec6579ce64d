// Stand-in for Firebase Storage's OnProgressListener: called on the main thread with each
// progress snapshot of a running task.
package com.google.firebase.storage;

public interface OnProgressListener<T> {
    void onProgress(T snapshot);
}
