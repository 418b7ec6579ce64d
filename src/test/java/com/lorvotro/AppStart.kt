/*
 * Robolectric test that follows the real start path and checks each step. It checks what IOApp set
 * up, resolves the launcher activity from the manifest's launch intent, and runs its logo fade on
 * the main looper's simulated clock. It then takes the intent the launcher started and builds
 * MainActivity from it, optionally selecting the bottom-bar item named by the start.tab system
 * property before capture.
 */
package com.lorvotro

import android.app.Activity
import android.os.SystemClock
import android.view.View
import android.support.design.widget.BottomNavigationView
import com.crashlytics.android.Crashlytics
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.FirebaseDatabase
import com.lorvotro.ui.LandingActivity
import com.lorvotro.ui.MainActivity
import io.fabric.sdk.android.Fabric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The README's start: the app as Android starts it (IOApp, then the manifest's launcher activity,
 * whose fade opens MainActivity), with the stand-ins fed from the settings given on the command
 * line. It saves a picture of the screen reached to target/start.png and prints its texts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is IOApp)
        // IOApp enabled persistence before the first use and set up crash reporting.
        assertThrows(DatabaseException::class.java) { FirebaseDatabase.getInstance().setPersistenceEnabled(true) }
        assertNotNull(Fabric.getKit(Crashlytics::class.java))

        // The !! fails with NullPointerException if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        assertEquals(LandingActivity::class.java, launcher)
        // Stops at resume, before visible(), so the logo's starting alpha is checked before the
        // activity is shown.
        val controller = Robolectric.buildActivity(launcher, launch).create().start().resume()
        val logo = controller.get().findViewById<View>(R.id.imageView)
        assertEquals(0f, logo.alpha)
        val shownAt = SystemClock.uptimeMillis()
        // Once shown, the logo fades in over 2 s, then MainActivity opens and the landing closes.
        val landing = controller.visible().get()
        TestSupport.idle()
        // uptimeMillis is Robolectric's simulated clock, so this proves that idling carried it
        // past the 2000 ms fade, not that real time passed.
        assertTrue(SystemClock.uptimeMillis() - shownAt >= 2000)
        assertEquals(1f, logo.alpha)
        assertTrue(landing.isFinishing)
        // Takes the recorded intent off the queue; if no activity was started it is null, and
        // next.component fails.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // getIdentifier returns 0 when no id resource has that name.
        System.getProperty("start.tab")?.let { tab ->
            main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId =
                app.resources.getIdentifier(tab, "id", app.packageName)
        }
        TestSupport.idle(1000)

        val root = main.window.decorView
        // The qualifiers give a 360 by 640 dp screen at xhdpi, which is 2 px per dp, so the screen
        // is 720 by 1280 pixels.
        TestSupport.picture(root, File("target/start.png"))
        println("Screen reached: ${main.javaClass.simpleName} (picture: target/start.png)")
        TestSupport.texts(root).forEach { println("  $it") }
    }
}
