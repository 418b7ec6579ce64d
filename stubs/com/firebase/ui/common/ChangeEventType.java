// Stand-in for FirebaseUI: the kinds of change a snapshot array reports for one child.
package com.firebase.ui.common;

public enum ChangeEventType {
    ADDED,
    CHANGED,
    REMOVED,
    MOVED
}
