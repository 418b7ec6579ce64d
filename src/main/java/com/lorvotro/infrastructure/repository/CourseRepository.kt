/*
 * Exposes lessons stored under a course key in Firebase Realtime Database as LiveData, and deletes
 * locally saved lesson files. The list method hands out a query ordered by the order child
 * together with a parser, and leaves the listening to whoever consumes the pair. The single-lesson
 * method listens by itself while it has active observers. It turns each snapshot into a Result
 * that holds either the parsed lesson or an error.
 */
package com.lorvotro.infrastructure.repository

import android.app.Application
import android.arch.lifecycle.LiveData
import com.firebase.ui.database.SnapshotParser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.lorvotro.infrastructure.model.Lesson
import com.lorvotro.infrastructure.repository.util.LessonSnapshotParser
import com.lorvotro.infrastructure.repository.util.Nodes
import com.lorvotro.infrastructure.util.Result
import java.io.File

class CourseRepository(private val application: Application, private val fb: FirebaseDatabase) {
    fun getAllLessons(key: String): LiveData<Pair<Query, SnapshotParser<Lesson>>> = object : LiveData<Pair<Query, SnapshotParser<Lesson>>>() {
        override fun onActive() {
            // The pair is built only on the first activation, so later activations keep the same
            // query and observers get no new value.
            if (value != null) return
            value = Pair(fb.getReference(Nodes.LESSONS).child(key).orderByChild("order"), LessonSnapshotParser)
        }
    }

    fun getLesson(courseId: String, lessonId: String): LiveData<Result<Lesson>> = object : LiveData<Result<Lesson>>(), ValueEventListener {
        private var ref: DatabaseReference? = null
        override fun onCancelled(error: DatabaseError) {
            value = Result(error = error.toException())
        }

        override fun onDataChange(snapshot: DataSnapshot) {
            // A missing node, for example from a wrong lessonId, is reported as an error instead
            // of an empty snapshot being passed to the parser.
            if (!snapshot.exists()) {
                value = Result(error = IllegalArgumentException("Invalid path"))
                return
            }
            value = Result(result = LessonSnapshotParser.parseSnapshot(snapshot))
        }

        override fun onActive() {
            if (ref == null) {
                ref = fb.getReference(Nodes.LESSONS).child(courseId).child(lessonId)
            }
            // The reference is built once and reused, but the listener is added on each activation
            // and removed in onInactive, so no updates arrive while nothing observes.
            ref?.addValueEventListener(this)
        }

        override fun onInactive() {
            ref?.removeEventListener(this)
        }
    }

    fun deleteAllMaterials() {
        val rootDirectory = File(application.filesDir, Lesson.FOLDER_NAME)
        // Removes the lesson folder and everything beneath it inside the app's private files
        // directory.
        rootDirectory.deleteRecursively()
    }
}
