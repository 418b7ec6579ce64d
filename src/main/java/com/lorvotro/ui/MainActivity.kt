/*
 * Hosts three bottom-navigation sections in one fragment container and sets the toolbar title for
 * each. The Course tab reads the course node once from Firebase Realtime Database. Based on that
 * and the current user, it shows a disabled notice, the login form or the lesson list.
 * LoginFragment calls onAuthenticated after sign-in to swap in the lessons. An auth-state listener
 * is added in onCreate and removed in onDestroy. Every swap goes through changeFragment.
 */
package com.lorvotro.ui

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentTransaction
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.lorvotro.R
import com.lorvotro.databinding.ActivityMainBinding
import com.lorvotro.infrastructure.repository.util.Nodes
import com.lorvotro.infrastructure.util.observeSingleValue
import com.lorvotro.ui.course.list.LessonListFragment
import com.lorvotro.ui.course.login.CourseDisabledFragment
import com.lorvotro.ui.course.login.LoginFragment
import com.lorvotro.ui.more.MoreFragment
import com.lorvotro.ui.podcast.list.PodcastListFragment

class MainActivity : AppCompatActivity(), LoginFragment.OnInteractionListener {

    /**
     * Lazy, so the first access inflates the layout and sets the content view.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main) }

    /**
     * A sign-out while the lesson list shows (logout, or an expired token) brings back the login
     * form.
     */
    private val authStateListener = FirebaseAuth.AuthStateListener { auth ->
        if (auth.currentUser == null && supportFragmentManager.findFragmentById(R.id.container) is LessonListFragment) {
            changeFragment(LoginFragment())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Accessing the binding first inflates the layout, so the toolbar can be found
        with(binding) {
            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
            // Returning true marks the tapped item as selected, while returning false for unknown
            // ids leaves the selection as it was.
            bottomNav.setOnNavigationItemSelectedListener { item ->
                when (item.itemId) {
                    R.id.actionPodcasts -> {
                        supportActionBar?.title = getString(R.string.podcast_title_text)
                        changeFragment(PodcastListFragment())
                    }

                    R.id.actionMore -> {
                        supportActionBar?.title = getString(R.string.more_title_text)
                        changeFragment(MoreFragment())
                    }

                    R.id.actionCourse -> {
                        supportActionBar?.title = getString(R.string.course_title_text)
                        showCourse()
                    }
                    else ->
                        return@setOnNavigationItemSelectedListener false
                }

                return@setOnNavigationItemSelectedListener true
            }

            // Selecting the item fires the listener above, which loads the podcasts. This runs
            // only on a fresh start, because after recreation the fragment manager restores the
            // previous fragment and re-selecting would replace it.
            if (savedInstanceState == null) bottomNav.selectedItemId = R.id.actionPodcasts
        }
        FirebaseAuth.getInstance().addAuthStateListener(authStateListener)
    }

    override fun onDestroy() {
        FirebaseAuth.getInstance().removeAuthStateListener(authStateListener)
        super.onDestroy()
    }

    /**
     * Called by LoginFragment after a successful sign-in. It fades in the lesson list.
     */
    override fun onAuthenticated() {
        changeFragment(LessonListFragment(), animate = true)
    }

    /**
     * The course is offered while courses/course_1 exists; then the lessons show to a signed-in
     * user and the login form to anyone else.
     */
    private fun showCourse() {
        // The second callback argument is ignored. A null snapshot and a missing node both count
        // as the course being off, and the user is checked when the answer arrives, not when the
        // tab was tapped.
        FirebaseDatabase.getInstance().getReference(Nodes.COURSES).child("course_1").observeSingleValue { data, _ ->
            when {
                data?.exists() != true -> changeFragment(CourseDisabledFragment())
                FirebaseAuth.getInstance().currentUser == null -> changeFragment(LoginFragment())
                else -> changeFragment(LessonListFragment(), preventOverwrite = true)
            }
        }
    }

    private fun changeFragment(
        fragment: Fragment,
        animate: Boolean = false,
        preventOverwrite: Boolean = false
    ) {
        // With preventOverwrite, nothing happens when the container already holds a fragment of
        // the same class. For example, tapping Course again while lessons show keeps the existing
        // list rather than rebuilding it.
        if (preventOverwrite) {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
            if (currentFragment?.javaClass == fragment.javaClass) return
        }

        // Whatever fragment the container holds is replaced, and the transaction is not added to
        // the back stack.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .apply { if (animate) setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE) }
            .commit()
    }

}
