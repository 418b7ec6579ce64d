/*
 * A stateless listener whose callbacks all do nothing, so attaching it gives a FirebaseUI
 * collection an active listener without reacting to any event.
 */
package com.lorvotro.infrastructure.util

import com.firebase.ui.common.ChangeEventType
import com.firebase.ui.database.ChangeEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError

/**
 * Use this object to keep the listener always hot.
 */
object KeepAliveListener : ChangeEventListener {

    override fun onDataChanged() {}

    override fun onChildChanged(type: ChangeEventType, snapshot: DataSnapshot, newIndex: Int, oldIndex: Int) {}

    /**
     * Database errors are dropped silently here.
     */
    override fun onError(e: DatabaseError) {}

}
