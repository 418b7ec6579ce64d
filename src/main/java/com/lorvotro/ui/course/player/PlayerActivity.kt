/*
 * Plays a local media file full screen with ExoPlayer, taking the file path from the intent extra
 * that newInstance sets. The player's lifetime depends on API level: above M it is created in
 * onStart and released in onStop, while at or below M it is created in onResume and released in
 * onPause. Before each release, the position, window index and play-when-ready flag are copied
 * into fields. The next initializePlayer call and onSaveInstanceState read those fields, and
 * onCreate restores them from the saved bundle. Every playback error is logged, and decoder
 * initialization failures also show a toast.
 */
package com.lorvotro.ui.course.player

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.Toast
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.DebugTextViewHelper
import com.google.android.exoplayer2.upstream.FileDataSourceFactory
import com.lorvotro.R
import com.lorvotro.databinding.ActivityPlayerBinding
import com.lorvotro.infrastructure.util.visible
import timber.log.Timber
import java.io.File

class PlayerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPlayerBinding
    /**
     * Null whenever the player is released; onResume and releasePlayer use this null state to
     * decide what to do.
     */
    private var player: ExoPlayer? = null
    private var debugHelper: DebugTextViewHelper? = null

    /**
     * Resume point kept across release and re-creation; the defaults 0, 0 and false start a fresh
     * launch at the beginning without auto-playing.
     */
    private var playbackPosition: Long = 0
    private var currentWindow: Int = 0
    private var playWhenReady = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player)

        // The bundle is null on first launch, so the fields keep their defaults.
        if (savedInstanceState != null) {
            playbackPosition = savedInstanceState.getLong(STATE_PLAYBACK_POSITION)
            currentWindow = savedInstanceState.getInt(STATE_CURRENT_WINDOW)
            playWhenReady = savedInstanceState.getBoolean(STATE_PLAY_WHEN_READY)
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Once the player is released (this runs after onStop from API 28), the fields hold the
        // state it had.
        outState.putLong(STATE_PLAYBACK_POSITION, player?.currentPosition ?: playbackPosition)
        outState.putInt(STATE_CURRENT_WINDOW, player?.currentWindowIndex ?: currentWindow)
        outState.putBoolean(STATE_PLAY_WHEN_READY, player?.playWhenReady ?: playWhenReady)

    }

    override fun onStart() {
        super.onStart()
        // From API 24 an activity can be visible while paused in multi-window mode, so the player
        // starts as soon as the activity is visible.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        hideSystemUi()
        // Above M, this only builds a player when onStart left none, so an existing player is not
        // replaced.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || player == null) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        // Mirrors where the player was created, so each API level gets one create and one release
        // per cycle.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer()
        }
    }

    private fun initializePlayer() {
        val player = ExoPlayerFactory.newSimpleInstance(
                DefaultRenderersFactory(this),
                DefaultTrackSelector(),
                DefaultLoadControl())

        player.addListener(PlayerEventListener())
        binding.playerView.player = player

        // The path comes from the extra that newInstance puts on the intent.
        val file = File(intent.getStringExtra(EXTRA_FILE_PATH))
        // The comparison is exact, so "talk.mp3" shows the audio image but "TALK.MP3" does not.
        if (file.extension == "mp3") {
            binding.audioTrackImageView.visible = true
        }
        val uri = Uri.fromFile(file)
        val mediaSource: MediaSource = buildMediaSource(uri)
        // Prepare resets the position, so the seek that follows is what restores the saved window
        // and offset.
        player.prepare(mediaSource, true, false)
        player.playWhenReady = playWhenReady
        player.seekTo(currentWindow, playbackPosition)
        this.player = player
    }

    private fun buildMediaSource(uri: Uri): MediaSource =
            ExtractorMediaSource(uri, FileDataSourceFactory(), DefaultExtractorsFactory(), null, null)

    @SuppressLint("InlinedApi")
    private fun hideSystemUi() {
        // Immersive sticky mode hides the status and navigation bars; a swipe shows them only
        // briefly. Resetting the flags on every onResume restores the mode after the activity
        // returns.
        binding.playerView.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    private fun releasePlayer() {
        player?.let { player ->
            debugHelper?.stop()
            debugHelper = null
            // Read before release(), because once player is null these fields are the only record
            // of where playback stood.
            playbackPosition = player.currentPosition
            currentWindow = player.currentWindowIndex
            playWhenReady = player.playWhenReady
            player.release()
            this.player = null
        }
    }

    private inner class PlayerEventListener : Player.DefaultEventListener() {

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        }

        override fun onPlayerError(e: ExoPlaybackException?) {
            Timber.e(e)
            var errorString: String? = null
            if (e != null) {
                // Only renderer errors caused by decoder initialization get a message. With no
                // decoder name, the message says whether the decoder query failed, a secure
                // decoder was needed, or no decoder exists; a named decoder means it failed to
                // initialize.
                if (e.type == ExoPlaybackException.TYPE_RENDERER) {
                    val cause = e.rendererException
                    if (cause is MediaCodecRenderer.DecoderInitializationException) {
                        // Special case for decoder initialization failures.
                        errorString = if (cause.decoderName == null) {
                            if (cause.cause is MediaCodecUtil.DecoderQueryException) {
                                "Decoder"
                            } else if (cause.secureDecoderRequired) {
                                "Secure Decoder"
                            } else {
                                "No decoder"
                            }
                        } else "instanciating"
                    }
                }
            }
            if (errorString != null) {
                Toast.makeText(this@PlayerActivity, errorString, Toast.LENGTH_LONG).show()
            }
        }

    }

    companion object {
        private const val EXTRA_FILE_PATH = "extra-file-path"
        private const val STATE_PLAYBACK_POSITION = "state-playback-position"
        private const val STATE_CURRENT_WINDOW = "state-current-window"
        private const val STATE_PLAY_WHEN_READY = "state-play-when-ready"

        /**
         * The returned intent must be started by the caller; the path should point to a readable
         * local file.
         */
        fun newInstance(context: Context, filePath: String): Intent {
            return Intent(context, PlayerActivity::class.java).putExtra(EXTRA_FILE_PATH, filePath)
        }
    }
}
