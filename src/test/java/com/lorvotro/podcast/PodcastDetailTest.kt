/*
 * Covers PodcastDetailActivity with Robolectric's ShadowMediaPlayer in place of the platform
 * player. Each test registers MediaInfo for the audio URL or for a downloaded file, and open then
 * puts one podcast into the database and starts the activity. The tests use the keypad on the
 * content link, the play button, a tap on the seek bar, the share menu, a restart and a recreation
 * while preparing, a missing id and a scheduled playback error. They read the outcome back from
 * the play icon and the time texts, which waitForPlayer polls.
 */
package com.lorvotro.podcast

import android.content.Intent
import android.media.MediaPlayer
import android.os.SystemClock
import android.support.v7.widget.Toolbar
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.lorvotro.R
import com.lorvotro.TestSupport
import com.lorvotro.ui.podcast.detail.PodcastDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PodcastDetailTest {

    private val audioUrl = "http://example.org/p1.mp3"
    /**
     * Null until open runs, so close skips teardown for a test that never opened the screen.
     */
    private var controller: ActivityController<PodcastDetailActivity>? = null
    private val activity get() = controller!!.get()

    @After
    fun close() {
        // Destroying the screen clears its view model, which stops the player's timer thread.
        controller?.pause()?.stop()?.destroy()
    }

    private fun open(id: String = "p1", shareUrl: String = "http://example.org/share/p1") {
        TestSupport.database(
            """{"podcasts": {"p1": {"order": 1, "title": "Episódio 1", "shareUrl": "$shareUrl", "audioUrl": "$audioUrl",
               "content": "<p>Veja <a href=\"http://example.org/more\">mais</a></p>"}}}"""
        )
        val app = RuntimeEnvironment.getApplication()
        // The player fails as Android's does when called in a state that does not allow the call.
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE }
        // setup() runs the lifecycle through to visible; idle(100) then gives the podcast load 100
        // ms of looper time.
        controller = Robolectric.buildActivity(PodcastDetailActivity::class.java, PodcastDetailActivity.newInstance(app, id)).setup()
        TestSupport.idle(100)
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)
    private fun text(id: Int) = view<TextView>(id).text.toString()
    private fun playIcon() = shadowOf(view<ImageView>(R.id.playPauseImageView).drawable).createdFromResId
    private fun shareItem() = view<Toolbar>(R.id.toolbar).menu.findItem(R.id.actionShare)

    /** A finger's tap on the view at the given point. */
    private fun tap(view: View, x: Float, y: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        // Down and up carry the same time and point, so the pair reads as a tap and not as a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), it, x, y, 0))
    }

    private fun waitForPlayer(playing: Boolean, time: (String) -> Boolean) = TestSupport.waitFor("player state") {
        // The play icon shows while paused and the pause icon while playing; the icon and the time
        // text must both match before the wait ends.
        playIcon() == (if (playing) R.drawable.ic_pause else R.drawable.ic_play) && time(text(R.id.currentTimeTextView))
    }

    @Test
    fun `shows the podcast, plays its URL with the controls following the player, and shares it`() {
        // MediaInfo(180_000, 0) is 180 s long and prepares with no delay, which shows as 03:00.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audioUrl), MediaInfo(180_000, 0))
        open()
        assertEquals("Episódio 1", view<Toolbar>(R.id.toolbar).title)

        // The link in the content opens: the keypad selects it and presses it.
        val desc = view<TextView>(R.id.descTextView)
        assertEquals("Veja mais", desc.text.toString().trim())
        // DPAD_DOWN moves the selection onto the link in the text and DPAD_CENTER presses it, each
        // sent as a down and an up.
        for (key in listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)) {
            desc.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
            desc.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
        }
        shadowOf(activity).nextStartedActivity.run {
            assertEquals(Intent.ACTION_VIEW, action)
            assertEquals("http://example.org/more", dataString)
        }

        // Prepared: the spinner is gone and the times show the start and the length.
        assertFalse(view<View>(R.id.progressBar).isShown)
        // Before any play, the current time is 00:00 and the duration is the 180 s of the
        // MediaInfo.
        assertEquals(listOf("00:00", "03:00"), listOf(text(R.id.currentTimeTextView), text(R.id.durationTextView)))
        assertEquals(R.drawable.ic_play, playIcon())

        // Playing: the icon turns to pause, and time and seek bar move with the player.
        view<View>(R.id.playPauseImageView).performClick()
        // 45 s of playback is 45 000 of 180 000 ms, or 25%, so progress in 25..27 allows a little
        // drift on what is then a 0 to 100 bar.
        TestSupport.idle(45_000)
        waitForPlayer(playing = true) { it.startsWith("00:4") }
        val seekbar = view<SeekBar>(R.id.seekbar)
        assertTrue(seekbar.progress in 25..27)

        // A tap on the middle of the seek bar moves playback to 01:30.
        tap(seekbar, seekbar.paddingLeft + (seekbar.width - seekbar.paddingLeft - seekbar.paddingRight) / 2f, seekbar.height / 2f)
        // The tap's x is the middle of the track between the paddings, so playback moves to half
        // of 180 s, which is 90 s or 01:30, and 50%.
        waitForPlayer(playing = true) { it.startsWith("01:3") }
        assertTrue(seekbar.progress in 50..51)

        view<View>(R.id.playPauseImageView).performClick()
        waitForPlayer(playing = false) { true }

        assertTrue(shareItem().isVisible)
        view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.actionShare, 0)
        // Sharing goes through a chooser that wraps an ACTION_SEND intent whose text is the
        // podcast's shareUrl.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("http://example.org/share/p1", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun `plays the downloaded file instead of the URL`() {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "podcasts/p1.mp3")
        file.parentFile!!.mkdirs()
        // The file sits at filesDir/podcasts/<id>.mp3; its MediaInfo is 60 s long and shows as
        // 01:00, which proves it is chosen over the 180 s URL.
        file.writeBytes(ByteArray(100))
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audioUrl), MediaInfo(180_000, 0))
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.absolutePath), MediaInfo(60_000, 0))
        open()
        assertEquals("01:00", text(R.id.durationTextView))
    }

    @Test
    fun `a restart while the player prepares, and a recreation, keep the one player`() {
        // Preparation takes 1 000 ms here, so the stop and restart below happen while the player
        // is still preparing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audioUrl), MediaInfo(180_000, 1_000))
        open()
        var created = 0
        // Replaces open's listener; from here on it only counts newly created players, and that
        // count must stay 0.
        ShadowMediaPlayer.setCreateListener { _, _ -> created++ }
        controller!!.pause().stop().restart().resume()
        // 1 000 ms covers the preparation delay, after which the length shows.
        TestSupport.idle(1_000)
        assertEquals("03:00", text(R.id.durationTextView))

        controller!!.recreate()
        TestSupport.idle()
        assertEquals("03:00", text(R.id.durationTextView))
        // No player was created after open, through both the restart and the recreation.
        assertEquals(0, created)
    }

    @Test
    fun `hides the share item for a blank share URL`() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audioUrl), MediaInfo(180_000, 0))
        // A single space counts as a blank share URL.
        open(shareUrl = " ")
        assertFalse(shareItem().isVisible)
    }

    @Test
    fun `closes for an id with no podcast`() {
        // p9 is not in the tree, and no MediaInfo is registered for this test.
        open(id = "p9")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a playback error shows the snackbar and prepares the player again`() {
        // The error fires 1 000 ms into playback, and idle(1_500) runs past that point.
        val media = MediaInfo(180_000, 0).apply { scheduleErrorAtOffset(1_000, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audioUrl), media)
        open()
        view<View>(R.id.playPauseImageView).performClick()
        TestSupport.idle(1_500)
        // The snackbar text view is looked up on every call and is null until a snackbar is shown.
        val snackbar = { activity.window.decorView.findViewById<TextView?>(android.support.design.R.id.snackbar_text)?.text?.toString() }
        TestSupport.waitFor("the snackbar") { snackbar() != null }
        assertEquals(activity.getString(R.string.general_error_message), snackbar())

        // Prepared again from the start, it plays on a tap.
        waitForPlayer(playing = false) { it == "00:00" }
        // After the error the icon is back to play and the time is back at 00:00, so this tap
        // starts playback again.
        view<View>(R.id.playPauseImageView).performClick()
        waitForPlayer(playing = true) { true }
    }
}
