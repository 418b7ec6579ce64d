/*
 * Covers the lesson list for a signed-in user, and what an expired token expiry does. The first
 * test steps the main looper one task at a time so that it can see the spinner still showing after
 * the rows arrive. It then checks the sort order, the extras of the detail intent, and that logout
 * leads back to LoginFragment. The second test places a downloaded file under filesDir/lessons and
 * shows that an expired token removes that folder, signs the user out and shows the login form.
 */
package com.lorvotro.course

import android.os.Looper
import android.os.SystemClock
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.lorvotro.R
import com.lorvotro.TestSupport
import com.lorvotro.ui.course.detail.LessonDetailActivity
import com.lorvotro.ui.course.list.LessonListFragment
import com.lorvotro.ui.course.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LessonListTest {

    @Before
    fun setUp() = TestSupport.database(COURSE_DB)

    @Test
    fun lessons_showInOrderAfterSpinner_tapOpensDetail_logoutShowsLogin() {
        signIn(System.currentTimeMillis() + 3_600_000)
        val activity = openCourseTab(idle = false)
        // The spinner shows until the list reports loaded (100 ms after the last row arrived);
        // a plain idle runs on while it spins, so step the looper until 50 ms after the rows.
        val looper = shadowOf(Looper.getMainLooper())
        // Lazy, because the RecyclerView exists only once LessonListFragment is shown; the
        // short-circuit in the loop below reads it only after that check passes.
        val list by lazy { activity.findViewById<RecyclerView>(R.id.recyclerView) }
        // Runs at most 100 tasks; once the fragment shows three rows, the remaining iterations run
        // nothing.
        repeat(100) { if (activity.shown !is LessonListFragment || list.adapter?.itemCount != 3) looper.runOneTask() }
        val rowsAt = SystemClock.uptimeMillis()
        // runOneTask moves the clock to each task's time, so this stops 50 ms after the rows,
        // short of the 100 ms after which the spinner is hidden.
        while (SystemClock.uptimeMillis() < rowsAt + 50) looper.runOneTask()
        val spinner = activity.findViewById<View>(R.id.progressBar)
        assertEquals(View.VISIBLE, spinner.visibility)
        TestSupport.idle(200)
        assertEquals(View.GONE, spinner.visibility)
        // An explicit 1080x1920 measure and layout makes the list bind all three rows, so
        // findViewHolderForAdapterPosition returns a holder for each.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)

        val titles = (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.titleTextView).text.toString()
        }
        // Sorted by order, this is l2, l1, l3, so row 1 is lesson l1.
        assertEquals(listOf("Lição 1", "Lição 2", "Lição 3"), titles)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(LessonDetailActivity::class.java.name, intent.component!!.className)
        // Only the extra values are compared, as a set, so the test does not depend on the key
        // names.
        assertEquals(setOf("course_1", "l1"), intent.extras!!.keySet().map { intent.getStringExtra(it) }.toSet())

        // Runs the logout menu action as if it had been chosen in the toolbar.
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.actionLogout, 0)
        TestSupport.idle(50)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(activity.shown is LoginFragment)
    }

    @Test
    fun expiredToken_deletesMaterialsSignsOutAndShowsLogin() {
        val material = File(RuntimeEnvironment.getApplication().filesDir, "lessons/l1.pdf")
        material.parentFile!!.mkdirs()
        material.writeText("%PDF-1.4")
        // An expiry 1 ms in the past means the token has already expired when the tab opens.
        signIn(System.currentTimeMillis() - 1)

        val activity = openCourseTab()

        // The whole lessons folder is gone, not only l1.pdf.
        assertFalse(material.parentFile!!.exists())
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(activity.shown is LoginFragment)
    }
}
