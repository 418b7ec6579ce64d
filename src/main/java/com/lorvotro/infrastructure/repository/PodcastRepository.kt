/*
 * Reads podcasts from Firebase Realtime Database and wraps them in LiveData. getAll emits, once, a
 * query over the podcasts node ordered by Podcast.FIELD_ORDER, paired with a parser for a consumer
 * that does its own listening. get attaches a value listener to one podcast node while observers
 * are active and detaches it when they leave. It emits a Result with the parsed podcast, an error
 * for a missing node, or the database error on cancellation.
 */
package com.lorvotro.infrastructure.repository

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.firebase.ui.database.SnapshotParser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.lorvotro.infrastructure.model.Podcast
import com.lorvotro.infrastructure.repository.util.Nodes
import com.lorvotro.infrastructure.repository.util.PodcastSnapshotParser
import com.lorvotro.infrastructure.util.Result

class PodcastRepository(private val fb: FirebaseDatabase) {
    fun getAll(): LiveData<Pair<Query, SnapshotParser<Podcast>>> = object : LiveData<Pair<Query, SnapshotParser<Podcast>>>() {
        override fun onActive() {
            // A repeated activation keeps the existing pair, so observers are not handed a new
            // query.
            if (value != null) return
            value = Pair(fb.getReference(Nodes.PODCASTS).orderByChild(Podcast.FIELD_ORDER), PodcastSnapshotParser)
        }
    }

    /**
     * The object is created as a MutableLiveData but returned as a LiveData, so callers cannot set
     * values on it.
     */
    fun get(podcastId: String): LiveData<Result<Podcast>> = object : MutableLiveData<Result<Podcast>>(), ValueEventListener {
        private var ref: DatabaseReference? = null
        override fun onCancelled(error: DatabaseError) {
            value = Result(error = error.toException())
        }

        override fun onDataChange(snapshot: DataSnapshot) {
            // A missing node is reported as an error, which closes the detail screen.
            if (!snapshot.exists()) {
                value = Result(error = IllegalArgumentException("Invalid path"))
                return
            }
            value = Result(result = PodcastSnapshotParser.parseSnapshot(snapshot))
        }

        override fun onActive() {
            // A new reference is built on every activation, and onInactive removes the listener
            // from the latest one, so each add is paired with a remove.
            ref = fb.getReference(Nodes.PODCASTS).child(podcastId)
            ref?.addValueEventListener(this)
        }

        override fun onInactive() {
            ref?.removeEventListener(this)
        }

    }
}
