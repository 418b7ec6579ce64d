/*
 * Maps a snapshot to Podcast through the database's class mapping. The id is then set from the
 * snapshot key, replacing whatever id the stored value produced.
 */
package com.lorvotro.infrastructure.repository.util

import com.firebase.ui.database.SnapshotParser
import com.google.firebase.database.DataSnapshot
import com.lorvotro.infrastructure.model.Podcast
import com.lorvotro.infrastructure.util.valueOrException

object PodcastSnapshotParser : SnapshotParser<Podcast> {
  override fun parseSnapshot(snapshot: DataSnapshot): Podcast {
    val podcast = snapshot.getValue(Podcast::class.java).valueOrException()
    return podcast.copy(id = snapshot.key)
  }
}
