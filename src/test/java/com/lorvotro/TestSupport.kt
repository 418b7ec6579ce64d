/*
 * Helpers the Robolectric tests share: writing a JSON file for the database setting, advancing the
 * main looper's simulated clock, polling for a condition, and reading or drawing a view tree.
 */
package com.lorvotro

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Shared steps of the tests: feeding the stand-ins' files and running the main looper. */
object TestSupport {

    /** Writes the database stand-in's JSON file and points its setting at it. */
    fun database(json: String) {
        val file = File.createTempFile("dbfile", ".json")
        file.writeText(json)
        file.deleteOnExit()
        // The property stays set for the rest of the JVM, and deleteOnExit keeps the file until
        // then.
        System.setProperty("firebase.database.file", file.absolutePath)
    }

    /** Runs the main looper for the given time on its clock. */
    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Runs the main looper until the condition holds, letting background threads work meanwhile. */
    fun waitFor(what: String = "condition", condition: () -> Boolean) {
        // Runs at most 500 rounds of 20 ms looper time and 10 ms real sleep, which is 10 s of
        // simulated time and at least 5 s of real time before failing.
        repeat(500) {
            idle(20)
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The texts of the shown TextViews under the view, in drawing order. */
    fun texts(view: View): List<String> = when {
        // Hidden or detached subtrees yield nothing, and a blank TextView yields an empty list
        // rather than an empty string.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Saves a picture of the view as a PNG file. */
    fun picture(view: View, file: File) {
        // createBitmap throws for a zero width or height, so the view must already be laid out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
