/*
 * Picks a download implementation by the URL's prefix and returns it as a DownloadLiveData, so
 * callers observe either kind in the same way.
 */
package com.lorvotro.infrastructure.repository

import android.app.Application
import com.lorvotro.AppExecutors
import com.lorvotro.infrastructure.model.Downloadable
import com.lorvotro.infrastructure.repository.util.DownloadLiveData
import com.lorvotro.infrastructure.repository.util.FBDownloadLiveData
import com.lorvotro.infrastructure.repository.util.URLDownloadLiveData

class DownloadRepository(private val appExecutors: AppExecutors, private val application: Application) {

    fun download(download: Downloadable): DownloadLiveData = if (download.url.startsWith("gs:"))
        FBDownloadLiveData(application, download)
    else
        URLDownloadLiveData(appExecutors, application, download)
}
