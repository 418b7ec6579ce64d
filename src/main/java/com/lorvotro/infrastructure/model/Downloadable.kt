/*
 * Contract for anything fetched from a url into a local File. Download state is taken from whether
 * that file exists, and the same check picks the status icon and tint shown in an ImageView.
 */
package com.lorvotro.infrastructure.model

import android.content.Context
import android.content.res.ColorStateList
import android.support.v4.content.ContextCompat
import android.support.v4.widget.ImageViewCompat
import android.widget.ImageView

import com.lorvotro.R

import java.io.File

interface Downloadable {
    val id: String
    val url: String

    fun destination(context: Context): File

    fun isDownloaded(context: Context) = destination(context).exists()

    fun absolutePath(context: Context) = destination(context).absolutePath

    fun applyProgressStyle(downloadProgress: DownloadProgress?, imageView: ImageView) {
        val ctx = imageView.context
        // Order matters: an existing file shows as done even if the progress reports an error, and
        // a null progress counts as no error.
        val (color, drawable) = when {
            isDownloaded(ctx) -> Pair(R.color.colorAccent, R.drawable.ic_cloud_done_black_24dp)
            downloadProgress?.error ?: false -> Pair(R.color.divider, R.drawable.ic_cloud_off_black_24dp)
            else -> Pair(R.color.divider, R.drawable.ic_cloud_download_black_24dp)
        }

        ImageViewCompat.setImageTintList(
            imageView,
            ColorStateList.valueOf(ContextCompat.getColor(ctx, color))
        )

        imageView.setImageResource(drawable)
    }
}
