/*
 * Shared helpers for the course tests: a Robolectric shadow that reports Play services as
 * available, the COURSE_DB tree, signIn, openCourseTab and the shown extension. A test passes a
 * tree to TestSupport.database first. Tests that need a signed-in user call signIn before
 * openCourseTab, or select the tab again afterwards. They then read MainActivity.shown to see
 * which fragment the tab chose.
 */
package com.lorvotro.course

import android.content.Context
import android.support.design.widget.BottomNavigationView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.auth.FirebaseAuth
import com.lorvotro.R
import com.lorvotro.TestSupport
import com.lorvotro.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Play services reported available on the host (shadows-playservices is not served here). */
@Implements(GoogleApiAvailability::class)
class ShadowPlayServicesAvailable {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}

/**
 * The order values run against the key order (l1 has 2, l2 has 1), so a list read as Lição 1, 2, 3
 * shows sorting by order rather than by key, and position 1 is then l1.
 */
const val COURSE_DB = """{"courses": {"course_1": {"title": "Curso básico"}},
  "lessons": {"course_1": {
    "l1": {"order": 2, "title": "Lição 2", "desc": "Segunda", "downloads": {"d1": {"desc": "PDF", "type": "application/pdf", "store_location": "gs://b/l1.pdf"}}},
    "l2": {"order": 1, "title": "Lição 1", "desc": "Primeira", "downloads": {"d1": {"desc": "Áudio", "type": "audio/mp3", "store_location": "gs://b/l2.mp3"}}},
    "l3": {"order": 3, "title": "Lição 3", "desc": "Terceira", "downloads": {"d1": {"desc": "Áudio", "type": "audio/mp3", "store_location": "gs://b/l3.mp3"}}}}}}"""

/** Stores the token expiry the app checks and signs in to the Auth stand-in. */
fun signIn(expiresAt: Long) {
    // commit() writes synchronously, so the expiry is stored before the activity is built; the
    // file and key names must be the ones the app reads.
    RuntimeEnvironment.getApplication().getSharedPreferences("io-prefs", Context.MODE_PRIVATE)
        .edit().putLong("key-token-exp", expiresAt).commit()
    // The returned sign-in task is ignored; the callers idle the main looper before they rely on
    // currentUser.
    FirebaseAuth.getInstance().signInWithCustomToken("some-token")
}

/** Starts MainActivity, selects the course tab and (if idle) runs the main looper. */
fun openCourseTab(idle: Boolean = true): MainActivity {
    // setup() runs the activity through create, start, resume and visible, so the bottom
    // navigation exists before the course item is selected.
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    activity.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.actionCourse
    // Callers that must see intermediate states pass idle = false and step the looper themselves.
    if (idle) TestSupport.idle(200)
    return activity
}

/**
 * Null when the container holds no fragment, so an is check on it then fails instead of throwing.
 */
val MainActivity.shown get() = supportFragmentManager.findFragmentById(R.id.container)
