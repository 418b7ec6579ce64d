/*
 * Loads a podcast by id, plays its audio through one MediaPlayer and publishes playback state,
 * errors and share links as LiveData. Calling init with an id drives the repository lookup through
 * switchMap, and the first successful result sets up the player. It plays the local file if the
 * podcast is downloaded, otherwise its URL, and prepares it asynchronously. Once prepared, a timer
 * posts a status refresh to the main thread every 500 ms. Those refreshes pause while the seek bar
 * is dragged. A player error while ready resets and re-prepares the same source, and onCleared
 * releases the player and stops the timer.
 */
package com.lorvotro.ui.podcast.detail

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.media.AudioAttributes
import android.media.MediaPlayer
import com.lorvotro.AppExecutors
import com.lorvotro.infrastructure.model.Podcast
import com.lorvotro.infrastructure.repository.PodcastRepository
import com.lorvotro.infrastructure.util.Result
import com.lorvotro.infrastructure.util.SingleLiveEvent
import com.lorvotro.infrastructure.util.valueOrException
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import timber.log.Timber

class PodcastDetailViewModel @Inject constructor(
  application: Application,
  private val appExecutors: AppExecutors,
  private val podcastRepository: PodcastRepository
) : AndroidViewModel(application) {

  /**
   * True only between the prepared callback and the next prepareMediaPlayer or onCleared; user
   * controls, ticks and listeners check it before touching the player.
   */
  private var isPlayerReady = false

  private var isPlayerSetUp = false

  private var timer: Timer? = null

  // Created on first use, so an injected instance that the view model provider does not keep holds
  // no player.
  private val mediaPlayer: MediaPlayer by lazy { MediaPlayer() }

  private val mutablePodcastId = MutableLiveData<String>()

  private val mutableMediaPlayerStatus = MutableLiveData<PlayerStatus>()

  private val singleError = SingleLiveEvent<Error>()

  // -1 unless the user is dragging the seek bar; status updates are paused meanwhile
  private var seekingPositionInMillis: Int = -1

  private val mutableShareLink = SingleLiveEvent<String>()

  /**
   * Each new id switches to a fresh repository LiveData; a failed result emits a one-shot FATAL
   * error.
   */
  val podcast: LiveData<Result<Podcast>> = Transformations.switchMap(mutablePodcastId) { podcastId ->
    Transformations.map(podcastRepository.get(podcastId)) { result ->
      result.run(
        { podcast -> setupMediaPlayer(podcast) },
        { singleError.value = Error.FATAL }
      )
    }
  }

  val status: LiveData<PlayerStatus> = mutableMediaPlayerStatus

  val error: LiveData<Error> = singleError

  val share: LiveData<String> = mutableShareLink

  /**
   * Relies on init having set an initial status before any read.
   */
  private val playerStatus: PlayerStatus
    get() = mutableMediaPlayerStatus.value.valueOrException()

  private fun setPlayerStatus(value: PlayerStatus) {
    Timber.d("Updating media player: " + value)
    mutableMediaPlayerStatus.value = value
  }

  fun init(podcastId: String) {
    // Calling init again with the same id, for example after a configuration change, keeps the
    // current status and player.
    if (mutablePodcastId.value == podcastId) {
      return
    }
    mutablePodcastId.value = podcastId
    setPlayerStatus(PlayerStatus())
  }

  fun onSeeking(seekTo: Int) {
    // The argument is a percentage of the duration: 40 on a 300000 ms track gives 40 * 300000 /
    // 100 = 120000 ms. Multiplying first keeps integer precision.
    seekingPositionInMillis = seekTo * mediaPlayer.duration / 100
    setPlayerStatus(playerStatus.copy(currentTimeInMillis = seekingPositionInMillis))
  }

  fun seekTo(seekTo: Int) {
    // Clearing the drag position lets the periodic updates resume, also when the player is not
    // ready.
    seekingPositionInMillis = -1
    if (!isPlayerReady) {
      return
    }
    // Same percentage conversion as onSeeking; seeking also resumes a paused track.
    mediaPlayer.seekTo(seekTo * mediaPlayer.duration / 100)
    if (!mediaPlayer.isPlaying) {
      mediaPlayer.start()
    }
  }

  fun onStartStopClicked() {
    if (!isPlayerReady) {
      return
    }
    if (mediaPlayer.isPlaying) {
      mediaPlayer.pause()
    } else {
      mediaPlayer.start()
    }
  }

  private fun setupMediaPlayer(podcast: Podcast) {
    // The repository may emit more than once, also while the player prepares; it is set up only
    // once.
    if (isPlayerSetUp) {
      return
    }
    isPlayerSetUp = true
    // A downloaded file is preferred over streaming the URL.
    val audioPath = if (podcast.isDownloaded(getApplication())) {
      podcast.getPodcastFile(getApplication()).absolutePath
    } else {
      podcast.url
    }
    Timber.d("Setting up media player for audio: " + audioPath)

    val audioAttributes = AudioAttributes.Builder()
      .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
      .build()

    prepareMediaPlayer(audioPath, audioAttributes)

    // Returning true marks the error handled, so the completion listener is not called. Errors
    // before the player is ready are ignored, while later ones report PLAYBACK and rebuild the
    // player from the same path.
    mediaPlayer.setOnErrorListener { _, failedReason, _ ->
      if (!isPlayerReady) {
        return@setOnErrorListener true
      }
      Timber.d("Media player failed, reason: " + failedReason)
      singleError.value = Error.PLAYBACK
      mediaPlayer.reset()
      prepareMediaPlayer(audioPath, audioAttributes)
      return@setOnErrorListener true
    }

    mediaPlayer.setOnCompletionListener {
      if (!isPlayerReady) {
        return@setOnCompletionListener
      }
      // Rewinding keeps the player prepared, so the next start plays from the beginning.
      mediaPlayer.seekTo(0)
      Timber.d("Playback completed, preparing media player again")
    }
  }

  private fun prepareMediaPlayer(audioPath: String, audioAttributes: AudioAttributes) {
    // Cleared first so ticks and controls leave the player alone until it is prepared again.
    isPlayerReady = false
    mediaPlayer.setDataSource(audioPath)
    mediaPlayer.setAudioAttributes(audioAttributes)
    mediaPlayer.setOnPreparedListener { player ->
      Timber.d("Player is ready")
      isPlayerReady = true
      setPlayerStatus(
        playerStatus.copy(
          currentTimeInMillis = 0,
          durationInMillis = player.duration,
          isReady = true,
          isPlaying = false
        )
      )
      // A re-prepare after an error replaces the earlier timer instead of stacking a second one.
      timer?.cancel()
      timer = Timer().apply {
        scheduleAtFixedRate(object : TimerTask() {
          override fun run() {
            // TimerTask runs on a background thread, and LiveData values must be set on the main
            // thread.
            appExecutors.mainThread().execute { updatePlayersStatus() }
          }
        }, 0, 500)
      }
    }
    mediaPlayer.prepareAsync()
  }

  private fun updatePlayersStatus() {
    if (!isPlayerReady) {
      return
    }
    if (seekingPositionInMillis != -1) {
      return
    }
    setPlayerStatus(
      playerStatus.copy(
        currentTimeInMillis = mediaPlayer.currentPosition,
        isPlaying = mediaPlayer.isPlaying
      )
    )
  }

  /**
   * Ticks already posted to the main thread see isPlayerReady as false and skip the released
   * player.
   */
  override fun onCleared() {
    isPlayerReady = false
    mediaPlayer.release()
    timer?.cancel()
  }

  fun onShareClicked() {
    // A share link is emitted only when the loaded result is a success.
    podcast.value
      ?.onSuccess { model ->
        mutableShareLink.value = model.shareUrl
      }
  }
}
