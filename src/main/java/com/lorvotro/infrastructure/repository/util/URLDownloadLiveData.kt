/*
 * Streams a URL into a temporary cache file on the network executor, then copies it to the
 * downloadable's destination, reporting each step as DownloadProgress. Work starts in init.
 * Updates use postValue because they come from a background thread, and reads take the live data's
 * current value. Cancellation is a volatile flag checked before every buffer read. Any exception
 * deletes both the destination and temporary files and marks progress as errored.
 */
package com.lorvotro.infrastructure.repository.util

import android.app.Application
import com.lorvotro.AppExecutors
import com.lorvotro.infrastructure.model.DownloadProgress
import com.lorvotro.infrastructure.model.Downloadable
import com.lorvotro.infrastructure.util.valueOrException
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import timber.log.Timber

class URLDownloadLiveData constructor(
  appExecutors: AppExecutors,
  private val context: Application,
  private val downloadable: Downloadable
) : DownloadLiveData() {

  /**
   * Volatile so that a cancel from another thread is seen by the download loop.
   */
  @Volatile
  private var canceled = false

  /**
   * Reads see only values postValue has already delivered. A copy made right after a write can
   * therefore build on stale fields, which is why the loop below waits for the size.
   */
  private var status: DownloadProgress
    get() = value.valueOrException()
    set(value) {
      Timber.d("$value")
      postValue(value)
    }

  init {
    // Set at once, so the download is found as running and its first progress read before any
    // posted value arrives.
    value = DownloadProgress(downloadable = downloadable)

    appExecutors.networkIO().execute {
      Timber.d("Starting download of: ${downloadable.url}")
      val tempFile = File(context.cacheDir, "temp_${downloadable.id}")
      try {
        val url = URL(downloadable.url)
        // A separate connection reads the content length before the stream opens. contentLength is
        // -1 when the server does not send it.
        val downloadSize = url.openConnection().let {
          it.connectTimeout = 5000
          it.readTimeout = 5000
          it.contentLength.toLong().also { _ -> (it as? HttpURLConnection)?.disconnect() }
        }

        BufferedInputStream(url.openStream()).use { urlStream ->
          status = status.copy(downloadSize = downloadSize)

          do {
            // wait until the posted size is visible in the live data value
          } while (status.downloadSize != downloadSize)

          Timber.d("Temporary file created: $tempFile")

          var stepDownloadedSize = 0L
          FileOutputStream(tempFile).use {
            val data = ByteArray(1024 * 8)

            // Each pass reads up to 8 KiB. A read returning -1 at end of stream reaches the else
            // branch, which finishes the download.
            while (true) {
              if (canceled) {
                status = status.copy(deleted = true)
                break
              }
              val count = urlStream.read(data)

              if (count > 0) {
                stepDownloadedSize += count.toLong()
                // Each chunk posts a new status. postValue may merge rapid updates, so observers
                // can skip intermediate byte counts.
                status = status.copy(bytesDownloaded = stepDownloadedSize)

                it.write(data, 0, count)
              } else {
                val finalFile = downloadable.destination(context)
                Timber.d("Copying temp file to: $finalFile")
                tempFile.copyTo(finalFile, true)
                tempFile.delete()
                status = status.copy(bytesDownloaded = stepDownloadedSize, completed = true)
                break
              }
            }
          }
        }
      } catch (e: Throwable) {
        Timber.e(e)
        // This also removes a destination file the copy may have partly written.
        downloadable.destination(context).delete()
        tempFile.delete()
        status = status.copy(error = true)
      }
    }
  }

  override fun cancel() {
    canceled = true
  }
}
