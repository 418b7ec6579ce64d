/*
 * Exposes the podcast list and per-podcast download progress to the UI. The list comes from the
 * repository and is wrapped in a FirebaseArray that KeepAliveListener keeps listening. A click on
 * a podcast does one of three things: it raises a one-shot delete dialog if the podcast is
 * downloaded, cancels a download already in flight, or starts a new download. Every progress
 * update is appended to one shared list that is published through downloads. onCleared detaches
 * the listener and cancels the downloads still running.
 */
package com.lorvotro.ui.podcast.list

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import com.firebase.ui.database.FirebaseArray
import com.lorvotro.R
import com.lorvotro.infrastructure.model.DialogConfig
import com.lorvotro.infrastructure.model.DownloadProgress
import com.lorvotro.infrastructure.model.Podcast
import com.lorvotro.infrastructure.repository.DownloadRepository
import com.lorvotro.infrastructure.repository.PodcastRepository
import com.lorvotro.infrastructure.repository.util.DownloadLiveData
import com.lorvotro.infrastructure.util.KeepAliveListener
import com.lorvotro.infrastructure.util.SingleLiveEvent
import com.lorvotro.infrastructure.util.resources
import javax.inject.Inject

class PodcastListViewModel
@Inject constructor(
  application: Application,
  private val downloadRepository: DownloadRepository,
  private val podcastRepository: PodcastRepository
) :
  AndroidViewModel(application) {

  // Downloads in flight: one is added when it starts and removed once its progress reports
  // completed, error or deleted.
  private val runningDownloads = arrayListOf<DownloadLiveData>()

  // ##############################################
  //								Download
  // ##############################################

  private val mutableDownload =
    MutableLiveData<ArrayList<DownloadProgress>>().apply { value = arrayListOf() }
  private val mutableDeleteDialog = SingleLiveEvent<DialogConfig>()

  // Lazy, so the repository is queried only on first access; reading podcasts in onCleared also
  // triggers that access if nothing read it before.
  val podcasts: LiveData<FirebaseArray<Podcast>> by lazy {
    Transformations.map(podcastRepository.getAll()) {
      FirebaseArray(it.first, it.second).apply {
        addChangeEventListener(KeepAliveListener)
      }
    }
  }

  val downloads: LiveData<ArrayList<DownloadProgress>> = mutableDownload
  val deleteDialog: LiveData<DialogConfig> = mutableDeleteDialog

  fun onDownloadClicked(podcast: Podcast) {
    if (podcast.isDownloaded(getApplication())) {
      mutableDeleteDialog.value = DialogConfig(
        title = resources.getString(R.string.podcast_dialog_delete_title_text),
        positiveButton =
        resources.getString(R.string.general_delete_text) to {
          podcast.deleteDownload(getApplication())
          notifyDownload(DownloadProgress(downloadable = podcast, deleted = true))
        },
        negativeButton = resources.getString(R.string.general_cancel_text) to {})
    } else {
      // A second click on a podcast that is already downloading cancels it
      val running = runningDownloads.firstOrNull { podcast.id == it.value?.downloadable?.id }
      if (running != null) {
        running.cancel()
        return
      }
      runningDownloads.add(downloadRepository.download(podcast).apply {
        // observeForever is used because the ViewModel has no lifecycle owner, so the observer
        // must remove itself.
        observeForever(object : Observer<DownloadProgress> {
          override fun onChanged(progress: DownloadProgress?) {
            progress ?: return
            // Tracking stops before notifyDownload, so the final progress still reaches the UI.
            if (progress.run { completed || error || deleted }) {
              runningDownloads.remove(this@apply)
              removeObserver(this)
            }
            notifyDownload(progress)
          }
        })
      })
    }
  }

  // The list is changed in place and then reassigned to the same instance so observers fire;
  // entries are only ever appended.
  private fun notifyDownload(downloadStatus: DownloadProgress) {
    mutableDownload.value?.add(downloadStatus)
    mutableDownload.value = mutableDownload.value
  }

  override fun onCleared() {
    podcasts.value?.apply {
      removeChangeEventListener(KeepAliveListener)
    }
    runningDownloads.forEach {
      it.cancel()
    }
  }
}
