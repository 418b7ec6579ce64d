/*
 * Drives the course login form against LoginServer, whose address reaches the app through the
 * lorvotro.api.url system property. Each test opens the tab, fills the fields with type and,
 * through login, clicks the button and waits until either the lesson list or a password error
 * appears. Tests that need a usable form apply ShadowPlayServicesAvailable, and without it the
 * form stays disabled. The checks cover the stored token expiry and sign-in, the rule that enables
 * the button, the messages for unknown and ended accounts, and the general message for a 500
 * answer or no server at all.
 */
package com.lorvotro.course

import android.content.Context
import android.content.Intent
import android.support.design.widget.TextInputLayout
import android.view.View
import android.widget.EditText
import com.google.firebase.auth.FirebaseAuth
import com.lorvotro.R
import com.lorvotro.TestSupport
import com.lorvotro.stub.LoginServer
import com.lorvotro.ui.MainActivity
import com.lorvotro.ui.course.list.LessonListFragment
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * JUnit builds one instance per test, so every test gets a fresh server, which tearDown stops.
     */
    private val server = LoginServer.start()
    /**
     * Set by each test through openCourseTab; the view getters below fail if they are read before
     * that.
     */
    private lateinit var activity: MainActivity
    private val loginButton get() = activity.findViewById<View>(R.id.loginButton)
    private val passwordLayout get() = activity.findViewById<TextInputLayout>(R.id.passwordInputLayout)

    @Before
    fun setUp() {
        TestSupport.database(COURSE_DB)
        // Set before any test opens the activity, and pointed at this test's server.
        System.setProperty("lorvotro.api.url", server.url())
    }

    @After
    fun tearDown() {
        server.stop()
        // Cleared so that no later test sees this server's URL.
        System.clearProperty("lorvotro.api.url")
    }

    private fun type(username: String, password: String) {
        activity.findViewById<EditText>(R.id.usernameEditText).setText(username)
        activity.findViewById<EditText>(R.id.passwordEditText).setText(password)
        // Gives 50 ms of queued main-looper work after the text changes, before the form's state
        // is read.
        TestSupport.idle(50)
    }

    private fun login(username: String, password: String) {
        type(username, password)
        loginButton.performClick()
        // The wait ends on either outcome, so a rejected login does not run to the timeout; the
        // assertions that follow tell which outcome happened.
        TestSupport.waitFor("login answer") { activity.shown is LessonListFragment || passwordLayout.error != null }
    }

    private fun assertError(message: Int) {
        assertEquals(activity.getString(message), passwordLayout.error)
        // After an error the spinner must be hidden again as well.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    @Config(shadows = [ShadowPlayServicesAvailable::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun validAccount_storesTokenExpirySignsInAndShowsLessons() {
        val expiresAt = System.currentTimeMillis() + 3_600_000
        // This expiry is the value the app must store, and it is compared exactly below.
        server.addAccount("aluno@example.org", "segredo", expiresAt, "course_1")
        activity = openCourseTab()

        login("aluno@example.org", "segredo")

        assertTrue(activity.shown is LessonListFragment)
        assertNotNull(FirebaseAuth.getInstance().currentUser)
        val prefs = activity.getSharedPreferences("io-prefs", Context.MODE_PRIVATE)
        // The default of -1 makes a missing value fail the comparison.
        assertEquals(expiresAt, prefs.getLong("key-token-exp", -1))
    }

    @Test
    @Config(shadows = [ShadowPlayServicesAvailable::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun button_isEnabledOnlyWithBothFieldsOfFourOrMoreCharacters_andMoreInfoOpensItsUrl() {
        activity = openCourseTab()
        assertTrue(activity.findViewById<View>(R.id.usernameEditText).isEnabled)
        assertFalse(loginButton.isEnabled)
        // Both fields must reach four characters: 3 and 4 or 4 and 3 leave the button disabled,
        // while 4 and 4 enables it.
        type("abc", "abcd")
        assertFalse(loginButton.isEnabled)
        type("abcd", "abc")
        assertFalse(loginButton.isEnabled)
        type("abcd", "abcd")
        assertTrue(loginButton.isEnabled)

        activity.findViewById<View>(R.id.moreInfoTextView).performClick()
        TestSupport.idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("http://www.course-school.example/curso-basico-informacoes/", intent.dataString)
    }

    @Test
    fun withoutPlayServices_formStaysDisabled() {
        // No Play services shadow in this test, so the fields and the button stay disabled even
        // with text of valid length.
        activity = openCourseTab()
        type("aluno@example.org", "segredo")
        assertFalse(activity.findViewById<View>(R.id.usernameEditText).isEnabled)
        assertFalse(activity.findViewById<View>(R.id.passwordEditText).isEnabled)
        assertFalse(loginButton.isEnabled)
    }

    @Test
    @Config(shadows = [ShadowPlayServicesAvailable::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun unknownCredentialsAndEndedSubscription_showTheirMessagesUntilAnEdit() {
        // This account's expiry passed 1000 ms ago, so its login is answered as an ended
        // subscription rather than as unknown credentials.
        server.addAccount("antigo@example.org", "segredo", System.currentTimeMillis() - 1000, "course_1")
        activity = openCourseTab()

        login("ninguem@example.org", "segredo")
        assertError(R.string.login_error_credentials_message)
        // Any edit of the password, here an appended x, clears the error.
        activity.findViewById<EditText>(R.id.passwordEditText).append("x")
        TestSupport.idle(50)
        assertTrue(passwordLayout.error.isNullOrEmpty())

        login("antigo@example.org", "segredo")
        assertError(R.string.login_error_sub_exp_text)
        // An ended subscription leaves nobody signed in.
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
    }

    @Test
    @Config(shadows = [ShadowPlayServicesAvailable::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun otherServerErrorAndNoServer_showGeneralMessage() {
        // Port 0 lets the system choose a free port, which is read back from failing.address.port.
        val failing = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // A response length of -1 sends the 500 status with no body.
            createContext("/") { it.sendResponseHeaders(500, -1); it.close() }
            start()
        }
        System.setProperty("lorvotro.api.url", "http://127.0.0.1:${failing.address.port}/")
        try {
            activity = openCourseTab()
            login("aluno@example.org", "segredo")
            assertError(R.string.general_error_message)

            // With no server answering, the failure shows the same message.
            failing.stop(0)
            // The server was stopped just above, so this login reaches a closed port.
            login("aluno@example.org", "segredo2")
            assertError(R.string.general_error_message)
        } finally {
            // Stopping again in finally closes the server even when an assertion fails before the
            // first stop.
            failing.stop(0)
        }
    }
}
