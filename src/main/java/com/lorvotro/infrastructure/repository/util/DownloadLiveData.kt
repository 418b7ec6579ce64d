/*
 * Base type for observable download progress that callers can also cancel; subclasses publish
 * DownloadProgress updates.
 */
package com.lorvotro.infrastructure.repository.util

import android.arch.lifecycle.LiveData
import com.lorvotro.infrastructure.model.DownloadProgress

abstract class DownloadLiveData : LiveData<DownloadProgress>() {
  abstract fun cancel()
}
