/*
 * Robolectric test of the podcast list. It seeds three podcasts whose keys, numeric orders and the
 * text order of those numbers all disagree. It starts MainActivity in two steps, seeing the
 * spinner before the list is shown and the sorted rows after. It then checks that tapping a row
 * starts PodcastDetailActivity with that podcast's key.
 */
package com.lorvotro.podcast

import android.support.v7.widget.RecyclerView
import android.view.View
import com.lorvotro.R
import com.lorvotro.TestSupport
import com.lorvotro.ui.MainActivity
import com.lorvotro.ui.podcast.detail.PodcastDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PodcastListTest {

    @Test
    fun `lists the podcasts by order with title, description and date after the spinner, and a tap opens one`() {
        // Keys and numeric order disagree, and 10 sorts before 2 as text.
        TestSupport.database(
            """{"podcasts": {
              "a": {"order": 10, "title": "Dez", "desc": "Décimo", "createdDate": 1546344000000, "audioUrl": "http://h/a.mp3"},
              "b": {"order": 1, "title": "Um", "desc": "Primeiro", "createdDate": 1549022400000, "audioUrl": "http://h/b.mp3"},
              "c": {"order": 2, "title": "Dois", "desc": "Segundo", "createdDate": 1551441600000, "audioUrl": "http://h/c.mp3"}
            }}"""
        )
        // Started but not yet shown: no data has arrived, so the spinner is up.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start()
        val main = controller.get()
        // This is the root view of the fragment in R.id.container; !! fails the test if the
        // fragment or its view is missing.
        val fragment = main.supportFragmentManager.findFragmentById(R.id.container)!!.view!!
        val spinner = fragment.findViewById<View>(R.id.progressBar)
        val list = fragment.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(View.VISIBLE, spinner.visibility)

        // After the rest of the lifecycle and idling, the spinner must be gone and the rows sorted
        // by numeric order 1, 2, 10.
        controller.postCreate(null).resume().visible()
        TestSupport.idle(200)
        assertEquals(View.GONE, spinner.visibility)
        val rows = (0 until 3).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(
            listOf(
                listOf("Um", "Primeiro", "01/Feb/2019"),
                listOf("Dois", "Segundo", "01/Mar/2019"),
                listOf("Dez", "Décimo", "01/Jan/2019")
            ),
            rows.map { TestSupport.texts(it) }
        )

        // Row 1 is "Dois", stored under key "c", so the extra must carry the key rather than the
        // row position or the order value.
        rows[1].performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(PodcastDetailActivity::class.java.name, started.component!!.className)
        assertEquals("c", started.getStringExtra("extra-podcast-id"))
    }
}
