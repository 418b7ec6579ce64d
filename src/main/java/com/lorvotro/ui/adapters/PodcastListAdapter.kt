/*
 * Binds Firebase-backed Podcast rows and overlays local download progress on them.
 * updateDownloadStatus merges progress records keyed by downloadable id and refreshes the matching
 * rows. bind then shows either a progress bar or the styled download icon for each row. A tap on
 * the row goes to clickListener. A tap on the icon or on either progress bar goes to
 * onDownloadClicked.
 */
package com.lorvotro.ui.adapters

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.firebase.ui.database.FirebaseRecyclerOptions
import com.lorvotro.R
import com.lorvotro.databinding.ListItemPodcastBinding
import com.lorvotro.infrastructure.model.DownloadProgress
import com.lorvotro.infrastructure.model.Podcast

class PodcastListAdapter(options: FirebaseRecyclerOptions<Podcast>) :
    ObservableFirebaseAdapter<Podcast, PodcastListAdapter.PodcastViewHolder>(options) {

    /**
     * Matched against Podcast.id. A newer record replaces an older one for the same id. Nothing
     * here removes entries, so records for finished or failed downloads stay in the map.
     */
    private val downloadsInProgress = mutableMapOf<String, DownloadProgress>()

    var onDownloadClicked: ((Podcast) -> Unit)? = null

    fun updateDownloadStatus(downloads: List<DownloadProgress>) {
        // For a duplicate id within one call, the later record wins, because associateBy keeps the
        // last one.
        downloadsInProgress.putAll(downloads.associateBy { it.downloadable.id })
        // Each record triggers one notifyItemChanged, at the first snapshot whose id matches the
        // record.
        downloads.forEach { downloadProgress ->
            notifyItemChanged(snapshots.indexOfFirst { podcast ->
                podcast.id == downloadProgress.downloadable.id
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PodcastViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_podcast, parent, false)
        return PodcastViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: PodcastViewHolder,
        position: Int,
        model: Podcast
    ) {
        holder.bind(model)
    }

    inner class PodcastViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ListItemPodcastBinding? = DataBindingUtil.bind(itemView)

        init {
            // As in LinksAdapter, the podcast is read at click time. Each of the three progress or
            // download views leads to the same download callback, and any other view throws.
            binding?.clickListener = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    binding?.podcast?.let { podcast ->
                        when (v?.id) {
                            R.id.container -> clickListener?.invoke(podcast)
                            R.id.downloadImageView -> onDownloadClicked?.invoke(podcast)
                            R.id.progressBar -> onDownloadClicked?.invoke(podcast)
                            R.id.unknownSizeProgressBar -> onDownloadClicked?.invoke(podcast)
                            else -> throw IllegalArgumentException("Invalid view: $v")
                        }
                    }
                }
            }
        }

        fun bind(podcast: Podcast) {
            // Progress fields are reset first because holders are recycled and would otherwise
            // keep showing the previous podcast's bar.
            binding?.apply {
                downloadProgress = null
                showKnownSizeProgressBar = false
                showUnknownSizeProgressBar = false
                progressBar.isIndeterminate = false
                this.podcast = podcast
                // For an active download (not completed, errored or deleted), the determinate bar
                // shows when the size is known and the indeterminate bar shows otherwise. Because
                // apply is inline, the return leaves bind itself and skips applyProgressStyle.
                downloadsInProgress[podcast.id]?.let { downloadProgress: DownloadProgress ->
                    if (!downloadProgress.completed && !downloadProgress.error && !downloadProgress.deleted) {
                        this.downloadProgress = downloadProgress
                        showKnownSizeProgressBar = downloadProgress.hasKnownSize()
                        showUnknownSizeProgressBar = !downloadProgress.hasKnownSize()
                        return
                    }
                }
                // Reached when there is no record or only an inactive one. The record passed on
                // may therefore be null.
                podcast.applyProgressStyle(
                    downloadsInProgress[podcast.id],
                    downloadImageView
                )
            }
        }
    }
}
