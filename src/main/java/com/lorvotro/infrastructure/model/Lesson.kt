/*
 * Groups a lesson's downloads; FOLDER_NAME names the subdirectory where Download stores their
 * files.
 */
package com.lorvotro.infrastructure.model

data class Lesson(
    val id: String,
    val desc: String,
    val title: String,
    val downloads: List<Download>
) {
    companion object {
        const val FOLDER_NAME = "lessons"
    }
}
