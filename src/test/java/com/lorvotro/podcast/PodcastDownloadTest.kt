/*
 * Robolectric tests of a podcast row's download control, run against a local HTTP server that
 * serve() starts before each test. Its handler writes the first quarter of a fixed 64 KiB body,
 * flushes, then blocks on gate. A test can therefore check the row mid-download, then call
 * gate.countDown() to let the rest through. showList seeds the database and opens MainActivity;
 * view, icon and tap then reach a row's widgets by id and position.
 */
package com.lorvotro.podcast

import android.app.Application
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.lorvotro.R
import com.lorvotro.TestSupport
import com.lorvotro.ui.MainActivity
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PodcastDownloadTest {

    /**
     * Byte i holds i cut to a byte, so the values repeat every 256 (index 300 holds 44). The saved
     * mp3 must equal this array exactly.
     */
    private val audio = ByteArray(64 * 1024) { it.toByte() }
    /**
     * 16384 of 65536 bytes is a quarter, which is why the first test waits for progress 25 while
     * the server is paused.
     */
    private val firstPart = 16 * 1024

    /** Holds every response after its first quarter until the test opens it. */
    private val gate = CountDownLatch(1)
    private lateinit var server: HttpServer
    private lateinit var list: RecyclerView
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun serve() {
        // Port 0 lets the system choose a free port, which url() reads back from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // Each exchange gets its own thread, so a handler blocked on the gate holds up no
            // other request. Daemon threads keep a stuck handler from holding the JVM open.
            executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
            createContext("/") { exchange ->
                // Length 0 makes the response chunked: the server sends no size.
                val unknownSize = exchange.requestURI.path.startsWith("/unknown")
                exchange.sendResponseHeaders(200, if (unknownSize) 0 else audio.size.toLong())
                exchange.responseBody.use {
                    it.write(audio, 0, firstPart)
                    it.flush()
                    // The time limit lets the handler finish even if nothing opens the gate.
                    gate.await(20, TimeUnit.SECONDS)
                    it.write(audio, firstPart, audio.size - firstPart)
                }
            }
            start()
        }
    }

    @After
    fun stop() {
        // The gate is opened first so a waiting handler can finish, since stop(0) allows no time
        // for open exchanges.
        gate.countDown()
        server.stop(0)
    }

    private fun url(name: String) = "http://127.0.0.1:${server.address.port}/$name"

    /**
     * A pair's position becomes its order: showList("p1" to u) seeds {"podcasts": {"p1": {"order":
     * 0, "title": "Tp1", "desc": "Dp1", "audioUrl": "u"}}}. It sets list, so it must run before
     * view, icon or tap.
     */
    private fun showList(vararg podcasts: Pair<String, String>) {
        TestSupport.database(podcasts.mapIndexed { i, (id, url) ->
            """"$id": {"order": $i, "title": "T$id", "desc": "D$id", "audioUrl": "$url"}"""
        }.joinToString(",", """{"podcasts": {""", "}}"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        list = main.findViewById(R.id.recyclerView)
        TestSupport.idle(200)
    }

    /**
     * Fails with a NullPointerException when the row has no view holder, such as a row that is not
     * laid out.
     */
    private fun <T : View> view(id: Int, row: Int = 0): T =
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(id)

    /**
     * Gives the resource id the shown icon was built from, or 0 while the icon is hidden, as it is
     * during a download.
     */
    private fun icon(row: Int = 0): Int =
        view<ImageView>(R.id.downloadImageView, row).let { if (it.isShown) shadowOf(it.drawable).createdFromResId else 0 }

    private fun tap(id: Int, row: Int = 0) {
        view<View>(id, row).performClick()
        TestSupport.idle()
    }

    private fun file(id: String) = File(app.filesDir, "podcasts/$id.mp3")

    @Test
    fun `a URL download shows its progress, saves the mp3, and a tap on it deletes it after asking`() {
        showList("p1" to url("known.mp3"))
        assertEquals(R.drawable.ic_cloud_download_black_24dp, icon())

        // The server stops after a quarter of the body, so the determinate bar must rest at 25.
        tap(R.id.downloadImageView)
        TestSupport.waitFor("a quarter on the known-size bar") {
            view<ProgressBar>(R.id.progressBar).run { isShown && progress == 25 }
        }
        assertFalse(view<View>(R.id.unknownSizeProgressBar).isShown)
        assertEquals(0, icon())

        gate.countDown()
        TestSupport.waitFor("the download") { icon() == R.drawable.ic_cloud_done_black_24dp }
        assertArrayEquals(audio, file("p1").readBytes())
        assertFalse(view<View>(R.id.progressBar).isShown)

        // A tap on the done icon opens a dialog, and only its positive button deletes the mp3.
        tap(R.id.downloadImageView)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestSupport.idle(20)
        assertFalse(file("p1").exists())
        assertEquals(R.drawable.ic_cloud_download_black_24dp, icon())
    }

    @Test
    fun `a download of unknown size shows the indeterminate bar, and a second tap cancels it`() {
        showList("p1" to url("unknown.mp3"))
        tap(R.id.downloadImageView)
        // Once the first bytes are in the app's temporary file, the row shows the size the server sent.
        TestSupport.waitFor("the first bytes") { File(app.cacheDir, "temp_p1").length() == firstPart.toLong() }
        TestSupport.idle(20)
        assertEquals(listOf(true, false), listOf(R.id.unknownSizeProgressBar, R.id.progressBar).map { view<View>(it).isShown })

        tap(R.id.unknownSizeProgressBar)
        // The gate opens only after the cancel, so the server sends the whole body, yet no mp3 may
        // be saved.
        gate.countDown()
        TestSupport.waitFor("the canceled row") { icon() == R.drawable.ic_cloud_download_black_24dp }
        assertFalse(view<View>(R.id.unknownSizeProgressBar).isShown)
        assertFalse(file("p1").exists())
    }

    @Test
    fun `a second tap before the first progress arrives cancels the download`() {
        showList("p1" to url("known.mp3"))
        // There is no idle between the clicks, so the second lands before the first download
        // reports any progress.
        view<View>(R.id.downloadImageView).performClick()
        view<View>(R.id.downloadImageView).performClick()
        gate.countDown()
        TestSupport.waitFor("the canceled row") { icon() == R.drawable.ic_cloud_download_black_24dp }
        assertFalse(file("p1").exists())
    }

    @Test
    fun `a gs download copies the stored object, and a missing one shows the cloud-off icon`() {
        val storage = Files.createTempDirectory("storage").toFile()
        File(storage, "bucket/p1.mp3").apply { parentFile.mkdirs() }.writeBytes(audio)
        System.setProperty("firebase.storage.dir", storage.path)
        showList("p1" to "gs://bucket/p1.mp3", "p2" to "gs://bucket/missing.mp3")

        tap(R.id.downloadImageView, 0)
        tap(R.id.downloadImageView, 1)
        // Both taps come before the wait. p1 must end with the done icon, and p2, whose object was
        // never written, with the cloud-off icon.
        TestSupport.waitFor("both downloads") {
            icon(0) == R.drawable.ic_cloud_done_black_24dp && icon(1) == R.drawable.ic_cloud_off_black_24dp
        }
        assertArrayEquals(audio, file("p1").readBytes())
        assertFalse(file("p2").exists())
    }
}
