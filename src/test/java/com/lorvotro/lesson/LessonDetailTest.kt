package com.lorvotro.lesson

import android.app.Activity
import android.content.Intent
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvotro.R
import com.lorvotro.TestSupport
import com.lorvotro.ui.course.detail.LessonDetailActivity
import com.lorvotro.ui.course.pdfReader.PdfReaderActivity
import com.lorvotro.ui.course.player.PlayerActivity
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** Lesson detail: the lesson, its typed downloads, their download, cancel, delete and opening. */
@RunWith(RobolectricTestRunner::class)
class LessonDetailTest {
    /**
     * A new temporary folder for each test, removed after it, so storage files do not carry over
     * between tests.
     */
    @get:Rule val tmp = TemporaryFolder()
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The dl strings are joined with commas inside l1's downloads object, so each one must be a
     * single JSON member.
     */
    private fun lesson(vararg downloads: String) = TestSupport.database(
        """{"lessons":{"course_1":{"l1":{"order":1,"title":"Lição 1","desc":"Primeira lição",
           "downloads":{${downloads.joinToString(",")}}}}}}""")

    private fun dl(id: String, desc: String, type: String, url: String = "gs://b/$id") =
        """"$id":{"desc":"$desc","type":"$type","store_location":"$url"}"""

    /** Files the Storage stand-in serves as gs://b/<name>. */
    private fun storage(vararg files: Pair<String, String>) {
        // newFolder fails if the folder already exists, so storage can be called only once in a
        // test.
        val dir = tmp.newFolder("storage")
        // parentFile.mkdirs creates the b folder before the file is written.
        files.forEach { (name, text) -> File(dir, "b/$name").apply { parentFile.mkdirs() }.writeText(text) }
        System.setProperty("firebase.storage.dir", dir.path)
    }

    /**
     * Downloads are expected here as <id>.<extension>; for example d1 of type audio/mp3 is opened
     * as d1.mp3 below.
     */
    private fun lessonFile(name: String) = File(app.filesDir, "lessons/$name")

    private fun downloaded(vararg names: String) = names.forEach {
        lessonFile(it).apply { parentFile.mkdirs() }.writeText("downloaded $it")
    }

    private fun open(lessonId: String = "l1") = Robolectric.buildActivity(
        LessonDetailActivity::class.java, LessonDetailActivity.newInstance(app, "course_1", lessonId)).setup().get()

    /**
     * The exact measure and layout are repeated on every call, so the list binds rows that reflect
     * any change since the last lookup.
     */
    private fun Activity.row(position: Int): View {
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 360, 640)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Works only for drawables set from a resource; the test compares the id they were created
     * from.
     */
    private fun View.icon(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    private fun assertOpened(activity: Activity, expected: Intent) {
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(expected.component, started.component)
        // Only the expected extras are checked, key by key; any further extras in the started
        // intent are ignored.
        expected.extras!!.keySet().forEach { assertEquals(expected.extras!!.get(it), started.extras!!.get(it)) }
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun showsLessonWithTypedDownloadsAndOpensOrDownloadsOnTap() {
        // Listed as d3, d1, d2 in the JSON, yet the rows come out as d1, d2, d3.
        lesson(dl("d3", "Vídeo", "video/mp4"), dl("d1", "Áudio", "audio/mp3"), dl("d2", "Apostila", "application/pdf"))
        // Only d2 is in storage and only d1 is already downloaded, so a tap on d1 opens it while a
        // tap on d2 first downloads it.
        storage("d2" to "%PDF-1.4\n1 0 obj << /Type /Page >> endobj\n")
        downloaded("d1.mp3")
        val activity = open()

        assertEquals("Lição 1", activity.supportActionBar!!.title)
        assertEquals("Primeira lição", activity.findViewById<TextView>(R.id.descTextView).text.toString())
        // single() fails unless each row yields exactly one text.
        assertEquals(listOf("Áudio", "Apostila", "Vídeo"), (0..2).map { TestSupport.texts(activity.row(it)).single() })
        assertEquals(listOf(R.drawable.ic_audio_file, R.drawable.ic_pdf_file, R.drawable.ic_video_file),
            (0..2).map { activity.row(it).icon(R.id.fileTypeImageView) })

        activity.row(0).performClick()
        assertOpened(activity, PlayerActivity.newInstance(app, lessonFile("d1.mp3").absolutePath))

        // Not yet downloaded: the tap downloads it; once there, a tap opens the reader titled with its desc.
        activity.row(1).performClick()
        TestSupport.waitFor("pdf download") { activity.row(1).icon(R.id.downloadImageView) == R.drawable.ic_cloud_done_black_24dp }
        assertTrue(lessonFile("d2.pdf").readText().startsWith("%PDF-1.4"))
        // The tap that started the download did not start any activity.
        assertNull(shadowOf(activity).nextStartedActivity)
        activity.row(1).performClick()
        assertOpened(activity, PdfReaderActivity.newInstance(app, "Apostila", lessonFile("d2.pdf").absolutePath))
    }

    @Test
    fun downloadIconDownloadsCancelsAndDeletesAfterConfirmation() {
        // The http file sends its first bytes, then holds the rest until the test lets it go.
        val gate = CountDownLatch(1)
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            executor = Executors.newCachedThreadPool()
            createContext("/") { exchange ->
                exchange.sendResponseHeaders(200, 0)
                // The handler sends 1024 bytes and then blocks on gate for up to 10 s before
                // sending the rest, which keeps the download in progress.
                exchange.responseBody.use { it.write(ByteArray(1024)); it.flush(); gate.await(10, TimeUnit.SECONDS); it.write(ByteArray(65536)) }
            }
            start()
        }
        try {
            // d1 comes from storage, and d2 from this server's /v.mp4, so d2 stalls after its
            // first bytes.
            lesson(dl("d1", "Áudio", "audio/mp3"), dl("d2", "Vídeo", "video/mp4", "http://127.0.0.1:${server.address.port}/v.mp4"))
            storage("d1" to "ID3 audio")
            val activity = open()

            activity.row(0).click(R.id.downloadImageView)
            TestSupport.waitFor("mp3 download") { activity.row(0).icon(R.id.downloadImageView) == R.drawable.ic_cloud_done_black_24dp }
            assertEquals("ID3 audio", lessonFile("d1.mp3").readText())

            // A tap on the done icon of a downloaded row asks for confirmation rather than
            // deleting at once.
            activity.row(0).click(R.id.downloadImageView)
            val dialog = latestDialog()
            assertEquals(app.getString(R.string.lesson_dialog_delete_title_text),
                dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            // Confirming deletes d1.mp3 and turns the icon back into the download cloud.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            TestSupport.idle()
            assertFalse(lessonFile("d1.mp3").exists())
            assertEquals(R.drawable.ic_cloud_download_black_24dp, activity.row(0).icon(R.id.downloadImageView))

            activity.row(1).click(R.id.downloadImageView)
            // The progress bar shows while the body stalls on gate.
            TestSupport.waitFor("progress bar") { activity.row(1).findViewById<View>(R.id.progressBar).isShown }
            // Tapping the progress bar cancels; the gate is released only afterwards, and no
            // d2.mp4 may be left once the server finishes the body.
            activity.row(1).click(R.id.progressBar)
            gate.countDown()
            TestSupport.waitFor("cancel") { activity.row(1).findViewById<View>(R.id.downloadImageView).isShown }
            assertFalse(activity.row(1).findViewById<View>(R.id.progressBar).isShown)
            assertEquals(R.drawable.ic_cloud_download_black_24dp, activity.row(1).icon(R.id.downloadImageView))
            assertFalse(lessonFile("d2.mp4").exists())
        } finally {
            // Counting down an open latch does nothing, so this second release is harmless; it
            // frees the handler if an assertion failed before the first one.
            gate.countDown()
            server.stop(0)
        }
    }

    @Test
    fun longPressOffersTheOtherKindOfDownloadedFilesAndOpensTheChoice() {
        // Only a1, p1 and v1 are downloaded, so a2 and p2 never appear as choices.
        lesson(dl("a1", "Áudio", "audio/mp3"), dl("a2", "Áudio 2", "audio/mp3"), dl("p1", "Apostila", "application/pdf"),
            dl("p2", "Exercícios", "application/pdf"), dl("v1", "Vídeo", "video/mp4"))
        downloaded("a1.mp3", "p1.pdf", "v1.mp4")
        val activity = open()

        fun choices(row: Int): AlertDialog {
            assertTrue(activity.row(row).performLongClick())
            return latestDialog()
        }
        // Item labels are the toString of the adapter entries, which here are the desc values.
        fun AlertDialog.items() = (0 until listView.adapter.count).map { listView.adapter.getItem(it).toString() }
        // The idle lets the chosen item's action run before nextStartedActivity is read.
        fun AlertDialog.choose(position: Int) { listView.performItemClick(null, position, position.toLong()); TestSupport.idle() }

        // A pdf offers the downloaded audio and video.
        val forPdf = choices(2)
        // The title puts the desc of the long-pressed row into the string resource.
        assertEquals(app.getString(R.string.lesson_dialog_open_with_title_text, "Apostila"),
            forPdf.findViewById<TextView>(android.support.v7.appcompat.R.id.alertTitle)!!.text.toString())
        // Audio a1 and video v1, in row order; a2 is left out because it is not downloaded.
        assertEquals(listOf("Áudio", "Vídeo"), forPdf.items())
        forPdf.choose(1)
        assertOpened(activity, PlayerActivity.newInstance(app, lessonFile("v1.mp4").absolutePath))

        // An audio file offers the downloaded pdfs.
        val forAudio = choices(0)
        // Only p1 is downloaded among the pdfs, and an audio row offers pdfs only, so the video is
        // not listed.
        assertEquals(listOf("Apostila"), forAudio.items())
        forAudio.choose(0)
        assertOpened(activity, PdfReaderActivity.newInstance(app, "Apostila", lessonFile("p1.pdf").absolutePath))
    }

    @Test
    fun missingLessonShowsErrorAndCloses() {
        lesson(dl("d1", "Áudio", "audio/mp3"))
        // l9 is not in the tree, so the screen shows the general error toast and finishes.
        val activity = open("l9")
        assertEquals(app.getString(R.string.general_error_message), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
