/*
 * Downloads a gs: cloud storage object into a cache file, then copies it to the downloadable's
 * destination, publishing each step as DownloadProgress. The storage task starts in init, so
 * constructing the object begins the download. Its listeners write progress through setValue,
 * which LiveData requires on the main thread. Cancel only sets a flag, which the next progress
 * callback acts on.
 */
package com.lorvotro.infrastructure.repository.util

import android.app.Application
import com.google.firebase.storage.FirebaseStorage
import com.lorvotro.infrastructure.model.DownloadProgress
import com.lorvotro.infrastructure.model.Downloadable
import com.lorvotro.infrastructure.util.valueOrException
import java.io.File
import timber.log.Timber

class FBDownloadLiveData constructor(
  private val context: Application,
  private val download: Downloadable
) : DownloadLiveData() {

  private var canceled = false

  /**
   * The getter reads the current value, which init sets first so it is never empty. Each write is
   * logged and applied at once.
   */
  private var progress: DownloadProgress
    get() = value.valueOrException()
    set(value) {
      Timber.d("$value")
      this.value = value
    }

  init {
    progress = DownloadProgress(downloadable = download)

    if (!download.url.startsWith("gs:")) {
      throw IllegalArgumentException("Invalid cloud storage path")
    }

    // The cache name comes from the URL hash, so two downloadables with the same URL share one
    // temporary file.
    val file = File(context.cacheDir, "file_${download.url.hashCode()}")
    val fileDownload = FirebaseStorage.getInstance()
      .getReferenceFromUrl(download.url)
      .getFile(file)

    fileDownload.addOnProgressListener {
      // Cancel takes effect only at the next progress event: the task is cancelled and progress is
      // marked deleted.
      if (canceled) {
        fileDownload.cancel()
        progress = progress.copy(deleted = true)
      } else {
        progress = progress.copy(
          bytesDownloaded = it.bytesTransferred,
          downloadSize = it.totalByteCount
        )
      }
    }.addOnFailureListener {
      Timber.e(it)
      progress = progress.copy(error = true)
    }.addOnCompleteListener {
      // On success the cache copy replaces any existing destination file and is then removed.
      if (it.isSuccessful) {
        val destinationFile = download.destination(context)
        file.copyTo(destinationFile, true)
        file.delete()
        progress = progress.copy(completed = true)
        Timber.d("On download completed")
      } else {
        progress = progress.copy(error = true)
      }
    }
  }

  override fun cancel() {
    canceled = true
  }
}
