/*
 * Builds a Lesson from a snapshot whose value is a map with desc, title and a downloads map keyed
 * by download id. A missing field or a value of the wrong type throws from its cast. A snapshot
 * that is not a map throws IllegalArgumentException.
 */
package com.lorvotro.infrastructure.repository.util

import com.firebase.ui.database.SnapshotParser
import com.google.firebase.database.DataSnapshot
import com.lorvotro.infrastructure.model.Download
import com.lorvotro.infrastructure.model.Lesson

object LessonSnapshotParser : SnapshotParser<Lesson> {
  override fun parseSnapshot(snapshot: DataSnapshot): Lesson {
    val snapshotValue = snapshot.value
    if (snapshotValue is Map<*, *>) {
      val id = snapshot.key
      val description = snapshotValue["desc"] as String
      val title = snapshotValue["title"] as String
      val downloadsMap = snapshotValue["downloads"] as Map<*, *>

      // Sorting by key string gives a stable download order. For example, keys "b", "a" and "a2"
      // come out as "a", "a2", "b".
      val downloads = downloadsMap.entries
        .sortedBy { it.key.toString() }
        .map {
          val downloadMap = it.value as Map<*, *>
          Download(
            desc = downloadMap["desc"] as String,
            contentType = downloadMap["type"] as String,
            storeLocation = downloadMap["store_location"] as String,
            id = it.key as String
          )
        }

      return Lesson(id = id, desc = description, title = title, downloads = downloads)
    } else {
      throw IllegalArgumentException("Invalid snapshot for key: ${snapshot.key}")
    }
  }
}
