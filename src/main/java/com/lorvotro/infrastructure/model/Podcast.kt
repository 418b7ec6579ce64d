/*
 * Holds a podcast record read from Firebase, its defaults giving a no-argument constructor, and
 * serves it as a Downloadable whose audio URL downloads into app storage.
 */
package com.lorvotro.infrastructure.model

import android.content.Context
import com.google.firebase.database.PropertyName
import java.io.File

data class Podcast(
    @field:PropertyName("id")
    override val id: String = "",
    val title: String = "",
    val desc: String = "",
    val content: String = "",
    val createdDate: Long? = null,
    val shareUrl: String? = null,
    val audioUrl: String = ""
) : Downloadable {

    companion object {
        const val FIELD_ORDER = "order"
    }

    override val url: String get() = audioUrl

    override fun destination(context: Context): File =
        getPodcastFile(context)

    /**
     * Resolves to filesDir/podcasts/<id>.mp3, so each id maps to one file that destination and
     * deleteDownload share.
     */
    fun getPodcastFile(context: Context): File =
        File(getPodcastDir(context), "$id.mp3")

    private fun getPodcastDir(context: Context): File =
        File(context.filesDir, "podcasts")

    fun deleteDownload(context: Context) {
        getPodcastFile(context).delete()
    }
}
