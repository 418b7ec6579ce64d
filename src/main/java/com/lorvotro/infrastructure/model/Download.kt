/*
 * Describes one lesson file and maps it to a local file in the lessons folder under the app's
 * files directory, named by id plus the content subtype. Its url comes from storeLocation, and the
 * isPdf, isMp3 and isMp4 checks compare that subtype ignoring case.
 */
package com.lorvotro.infrastructure.model

import android.content.Context

import java.io.File

data class Download(
    override val id: String,
    val desc: String,
    val contentType: String,
    val storeLocation: String
) : Downloadable {
    override val url: String
        get() = storeLocation

    // Subtype of the content type, also used as the file extension
    val type
        get() = contentType.split("/")[1]

    override fun destination(context: Context) = getFile(context)

    fun delete(context: Context) {
        getFile(context).delete()
    }

    private fun getLessonDir(context: Context) =
        File(context.filesDir, Lesson.FOLDER_NAME)

    private fun getFile(context: Context): File {
        val lessonDir = getLessonDir(context)
        // For id "a1" and contentType "audio/mp3", this resolves to filesDir/lessons/a1.mp3.
        return File(lessonDir, "$id.$type")
    }

    val isPdf: Boolean
        get() = type.equals("PDF", ignoreCase = true)

    val isMp3: Boolean
        get() = type.equals("MP3", ignoreCase = true)

    val isMp4: Boolean
        get() = type.equals("MP4", ignoreCase = true)

    override fun toString(): String {
        return desc
    }
}
