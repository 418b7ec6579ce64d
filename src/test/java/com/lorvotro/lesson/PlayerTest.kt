/*
 * Checks PlayerActivity with ExoPlayer on a 512-byte local file. The player reaches the ready
 * state, and the audio image shows for an .mp3 file but not for an .mp4. Position and
 * playWhenReady survive a stop and restart, and a save, destroy and rebuild. Positions are
 * asserted as exact milliseconds, so they depend on the clock that TestSupport.idle advances.
 */
package com.lorvotro.lesson

import android.os.Bundle
import android.view.View
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.lorvotro.R
import com.lorvotro.TestSupport
import com.lorvotro.ui.course.player.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Player: plays the local file, keeps position and play state across stop/start and recreation. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    @get:Rule val tmp = TemporaryFolder()

    /**
     * Each call writes 512 zero bytes under the given name; only the extension differs between the
     * two files used.
     */
    private fun player(name: String) = Robolectric.buildActivity(PlayerActivity::class.java, PlayerActivity.newInstance(
        RuntimeEnvironment.getApplication(), tmp.newFile(name).apply { writeBytes(ByteArray(512)) }.path)).setup()

    @Test
    fun playsLocalFileKeepingPositionAndPlayStateAcrossStopAndStartWithAudioImageForMp3Only() {
        val controller = player("a1.mp3")
        TestSupport.idle()
        val view = controller.get().findViewById<PlayerView>(R.id.playerView)
        assertEquals(Player.STATE_READY, view.player.playbackState)
        assertTrue(controller.get().findViewById<View>(R.id.audioTrackImageView).isShown)

        view.player.playWhenReady = true
        // 5000 ms of looper time while playing gives the 5000 position checked after the restart.
        TestSupport.idle(5000)
        controller.pause().stop()
        // restart() runs onRestart and onStart, and resume() then brings the activity back to the
        // foreground.
        controller.restart().resume()
        TestSupport.idle()
        assertEquals(Player.STATE_READY, view.player.playbackState)
        assertEquals(5000L, view.player.currentPosition)
        assertTrue(view.player.playWhenReady)

        // Recreated as on rotation from Android 9: stopped, then its state saved for the new screen.
        TestSupport.idle(1000)
        val state = Bundle()
        // The state is saved after stop and then the activity is destroyed, so the new screen can
        // only learn the position from the bundle.
        controller.pause().stop().saveInstanceState(state).destroy()
        // setup(state) hands the bundle to the new activity as its restored state, with the same
        // intent.
        val recreated = Robolectric.buildActivity(PlayerActivity::class.java, controller.intent).setup(state)
            .get().findViewById<PlayerView>(R.id.playerView).player
        assertEquals(6000L, recreated.currentPosition)
        assertTrue(recreated.playWhenReady)

        // A different file name, so newFile does not clash with a1.mp3.
        val video = player("v1.mp4").get()
        assertFalse(video.findViewById<View>(R.id.audioTrackImageView).isShown)
    }
}
