/*
 * Immutable snapshot of one download's state: status flags, byte counts and the item being
 * fetched.
 */
package com.lorvotro.infrastructure.model

data class DownloadProgress(
    val completed: Boolean = false,
    val error: Boolean = false,
    val deleted: Boolean = false,
    val bytesDownloaded: Long = 0,
    val downloadSize: Long = 0,
    val downloadable: Downloadable
) {
    fun currentProgressPct() =
        if (downloadSize == 0L) 0 else ((bytesDownloaded * 100) / downloadSize).toInt()

    fun hasKnownSize() = downloadSize > 0

    override fun toString(): String =
        "[completed: $completed, error: $error, deleted: $deleted, bytes downloaded: $bytesDownloaded, download size: $downloadSize]"
}
