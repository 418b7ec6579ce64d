/*
 * Robolectric tests of MainActivity's bottom navigation: the tab shown on first start, switching
 * to More, and the More list's rows and what a tap on one starts.
 */
package com.lorvotro

import android.content.Intent
import android.net.Uri
import android.support.design.widget.BottomNavigationView
import android.support.v7.widget.RecyclerView
import com.lorvotro.ui.MainActivity
import com.lorvotro.ui.more.MoreFragment
import com.lorvotro.ui.podcast.list.PodcastListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own fully set-up
     * MainActivity.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val bottomNav = main.findViewById<BottomNavigationView>(R.id.bottomNav)

    /**
     * Returns the fragment currently placed in R.id.container, or null if there is none.
     */
    private fun shown() = main.supportFragmentManager.findFragmentById(R.id.container)

    @Test
    fun podcastsAreSelectedOnFirstStartAndMoreIsReachedFromTheBar() {
        assertEquals(R.id.actionPodcasts, bottomNav.selectedItemId)
        assertEquals(main.getString(R.string.podcast_title_text), main.supportActionBar!!.title)
        assertTrue(shown() is PodcastListFragment)

        bottomNav.selectedItemId = R.id.actionMore
        // Runs the main-looper work queued by the selection before the checks.
        TestSupport.idle()
        assertEquals(main.getString(R.string.more_title_text), main.supportActionBar!!.title)
        assertTrue(shown() is MoreFragment)
    }

    @Test
    fun moreListsTheSevenLinksAndOpensTheTappedOne() {
        bottomNav.selectedItemId = R.id.actionMore
        TestSupport.idle()
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        // The list has no size in a test until it is measured and laid out; the 5000 px height
        // leaves room for all seven rows to be attached as children.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        TestSupport.idle(100)
        // single() fails unless each row shows exactly one non-blank text.
        val titles = (0 until list.childCount).map { TestSupport.texts(list.getChildAt(it)).single() }
        assertEquals(listOf("Como aprender inglês", "Diálogos básicos com áudio", "Exercícios básicos interativos",
            "Vocabulário básico", "Gramática", "Dicas intermediárias", "Fale com a Clara"), titles)

        // Index 4 is the fifth row, the one titled Gramática, and its click must start a VIEW
        // intent for that row's address.
        list.getChildAt(4).performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("http://www.language-course.example/gramatica-basica-resumida/"), opened.data)
    }
}
