/*
 * Extension helpers that adapt callback-style APIs to Kotlin lambdas: LiveData observers, a
 * one-shot database read whose callback gets either the data or the error with the other null, and
 * opening a URL in a Custom Tab. None of them keep state; each call registers a new listener or
 * launches once.
 */
package com.lorvotro.infrastructure.util

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.net.Uri
import android.support.customtabs.CustomTabsIntent

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.lorvotro.R

fun <T : Any> T?.valueOrException(): T {
    // Returns the receiver typed as non-null; a null receiver throws IllegalArgumentException with
    // no message.
    return this ?: throw IllegalArgumentException()
}

fun <T> LiveData<T>.observe(lifecycleOwner: LifecycleOwner, observer: (T) -> Unit) {
    // Null emissions are dropped, so observer never receives null.
    observe(lifecycleOwner, android.arch.lifecycle.Observer {
        if (it != null) observer(it)
    })
}

/**
 * Fires once; on cancellation the snapshot argument is null.
 */
fun DatabaseReference.observeSingleValue(callback: (DataSnapshot?, DatabaseError?) -> Unit) {
    addListenerForSingleValueEvent(object : ValueEventListener {
        override fun onCancelled(error: DatabaseError?) {
            callback(null, error)
        }

        override fun onDataChange(data: DataSnapshot?) {
            callback(data, null)
        }

    })
}

// Just observe the LiveData data once, unsubscribe after.
fun <T> LiveData<T>.observeFirst(block: (T?) -> Unit) {
    val observer = object : Observer<T> {
        override fun onChanged(t: T?) {
            // Removed before running block, so a value emitted from inside block doesn't call it
            // again.
            removeObserver(this)
            block(t)
        }
    }
    // Not tied to a lifecycle: if no value is ever emitted, the observer stays registered.
    observeForever(observer)
}

fun Activity.openUrl(url: String) {
    val builder = CustomTabsIntent.Builder()
    // The toolbar color is read through Resources without a theme.
    builder.setToolbarColor(resources.getColor(R.color.colorPrimary))
    // launchUrl starts an activity, so a URL that no installed app can handle fails with
    // ActivityNotFoundException.
    builder.build().launchUrl(this, Uri.parse(url))
}
