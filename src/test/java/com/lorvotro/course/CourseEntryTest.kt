/*
 * Checks which screen the course tab shows, depending on the database tree and on sign-in. With no
 * course_1 entry it shows CourseDisabledFragment, whose button starts a view intent. With
 * COURSE_DB it shows LoginFragment until signIn has run and the tab is selected again, and then it
 * shows LessonListFragment. The tests use openCourseTab, signIn and the shown extension from
 * CourseSteps to drive the activity and read the fragment in the container.
 */
package com.lorvotro.course

import android.content.Intent
import android.support.design.widget.BottomNavigationView
import android.view.View
import com.lorvotro.R
import com.lorvotro.TestSupport
import com.lorvotro.ui.course.list.LessonListFragment
import com.lorvotro.ui.course.login.CourseDisabledFragment
import com.lorvotro.ui.course.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CourseEntryTest {

    @Test
    fun courseNotOffered_showsDisabledScreenWhoseButtonOpensCourseInfo() {
        // Unlike COURSE_DB, this tree has no course_1 entry, which is the case the test name calls
        // not offered.
        TestSupport.database("""{"courses": {"course_2": {"title": "Outro"}}}""")
        val activity = openCourseTab()

        assertTrue(activity.shown is CourseDisabledFragment)
        activity.findViewById<View>(R.id.moreInfoButton).performClick()
        // nextStartedActivity returns the intent recorded by the click and is null if no activity
        // was started.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("http://www.school.example/curso-informacoes/", intent.dataString)
    }

    @Test
    fun courseOffered_showsLoginFormToNobodyAndLessonsOnceSignedIn() {
        TestSupport.database(COURSE_DB)
        val activity = openCourseTab()
        assertTrue(activity.shown is LoginFragment)

        // The expiry is one hour (3 600 000 ms) ahead, so the stored token is still valid when the
        // tab is shown again.
        signIn(System.currentTimeMillis() + 3_600_000)
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottomNav)
        // Leaving for the podcasts tab and coming back makes the course tab pick its fragment
        // again, now after signIn has run.
        bottomNav.selectedItemId = R.id.actionPodcasts
        bottomNav.selectedItemId = R.id.actionCourse
        // Gives the main looper 200 ms so the work posted by the tab switch runs before the
        // container is read.
        TestSupport.idle(200)
        assertTrue(activity.shown is LessonListFragment)
    }
}
