package com.lorvotro.ui

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentTransaction
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import com.lorvotro.R
import com.lorvotro.databinding.ActivityMainBinding
import com.lorvotro.ui.more.MoreFragment
import com.lorvotro.ui.podcast.list.PodcastListFragment

class MainActivity : AppCompatActivity() {

    /**
     * The content view is set on first access of binding, not at construction.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Accessing the binding first inflates the layout, so the toolbar can be found
        with(binding) {
            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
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
                    else ->
                        return@setOnNavigationItemSelectedListener false
                }

                // Returning true marks the item as selected; unknown ids return false and keep the
                // current selection.
                return@setOnNavigationItemSelectedListener true
            }

            // Only on first creation: selecting the item fires the listener, which adds a
            // PodcastListFragment. After recreation the fragment manager restores the existing
            // fragment, so selecting again would replace it.
            if (savedInstanceState == null) bottomNav.selectedItemId = R.id.actionPodcasts
        }
    }

    /**
     * Replaces whatever is in the container. With preventOverwrite, nothing happens if the current
     * fragment has the same class, even if it is a different instance.
     */
    private fun changeFragment(
        fragment: Fragment,
        animate: Boolean = false,
        preventOverwrite: Boolean = false
    ) {
        if (preventOverwrite) {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
            if (currentFragment?.javaClass == fragment.javaClass) return
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .apply { if (animate) setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE) }
            .commit()
    }

}
