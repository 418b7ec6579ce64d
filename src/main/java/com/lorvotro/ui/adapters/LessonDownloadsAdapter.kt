/*
 * Shows a fixed list of lesson downloads and overlays live progress on their rows.
 * updateDownloadStatus merges progress reports into a map keyed by downloadable id and redraws
 * only the rows whose download id matches. bind then reads that map to choose between showing the
 * progress object and letting the download style its own icon. Row clicks, icon or progress-bar
 * clicks and long presses go to three optional callbacks set by the owner.
 */
package com.lorvotro.ui.adapters

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvotro.R
import com.lorvotro.databinding.ListItemDownloadBinding
import com.lorvotro.infrastructure.model.Download
import com.lorvotro.infrastructure.model.DownloadProgress
import com.lorvotro.infrastructure.util.getTintedDrawable

class LessonDownloadsAdapter(private val downloads: List<Download>) : RecyclerView.Adapter<LessonDownloadsAdapter.DownloadViewHolder>() {

    var clickListener: ((Download) -> Unit)? = null
    var longClickListener: ((Download) -> Unit)? = null
    var onDownloadClicked: ((Download) -> Unit)? = null

    /**
     * Entries are only added or overwritten, so the last status reported for each id is kept for
     * later binds.
     */
    private val downloadsInProgress = mutableMapOf<String, DownloadProgress>()

    fun updateDownloadStatus(downloads: List<DownloadProgress>) {
        // Later reports for the same id win, both within one list and across calls.
        downloadsInProgress.putAll(downloads.associateBy { it.downloadable.id })
        downloads.forEach { progress ->
            val index = this.downloads.indexOfFirst { it.id == progress.downloadable.id }
            if (index >= 0) notifyItemChanged(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadViewHolder {
        return LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_download, parent, false)
                .let { DownloadViewHolder(it) }
    }

    override fun onBindViewHolder(holder: DownloadViewHolder, position: Int) = holder.bind(downloads[position])

    override fun getItemCount() = downloads.size

    inner class DownloadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = DataBindingUtil.bind<ListItemDownloadBinding>(itemView)

        init {
            binding?.let { binding ->
                binding.clickListener = object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // The download is set in bind, so clicks on a holder that was never bound
                        // are ignored.
                        val download = binding.download ?: return
                        when (view.id) {
                            R.id.container -> clickListener?.invoke(download)
                            R.id.downloadImageView -> onDownloadClicked?.invoke(download)
                            // The icon and the progress bar share onDownloadClicked.
                            R.id.progressBar -> onDownloadClicked?.invoke(download)
                            else -> throw IllegalArgumentException("Invalid view: $view")
                        }
                    }
                }
                binding.root.setOnLongClickListener {
                    val download = binding.download ?: return@setOnLongClickListener false
                    longClickListener?.invoke(download)
                    true
                }
            }
        }

        fun bind(download: Download) {
            if (binding == null) return
            // Holders are recycled, so the progress object and indeterminate mode left from a
            // previous row are cleared first.
            binding.downloadProgress = null
            binding.progressBar.isIndeterminate = false
            binding.download = download
            // Only mp3, pdf and mp4, in any letter case, get an icon. Any other type maps to -1,
            // which is filtered out, so no drawable is set.
            when (download.type.toLowerCase()) {
                "mp3" -> R.drawable.ic_audio_file
                "pdf" -> R.drawable.ic_pdf_file
                "mp4" -> R.drawable.ic_video_file
                else -> -1
            }.takeIf { it != -1 }
                    ?.let { binding.fileTypeDrawable = binding.root.resources.getTintedDrawable(it, R.color.textPrimary) }

            val currentProgress = downloadsInProgress[download.id]
            // Progress shows only while a download is running. For example, a status with
            // completed = true is passed to applyProgressStyle, and a download with no entry
            // passes null.
            if (currentProgress != null && !currentProgress.completed && !currentProgress.error && !currentProgress.deleted) {
                binding.downloadProgress = currentProgress
            } else {
                download.applyProgressStyle(currentProgress, binding.downloadImageView)
            }
        }

    }
}
