/*
 * Holds one course's lessons as a live FirebaseArray and signs the user out once the stored token
 * has expired. init sets the course id, which drives a switchMap over the repository's lesson
 * query. The fragment observes getLessons, and onCleared detaches the last array.
 */
package com.lorvotro.ui.course.list

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations

import com.firebase.ui.database.FirebaseArray
import com.google.firebase.auth.FirebaseAuth
import com.lorvotro.infrastructure.model.Lesson
import com.lorvotro.infrastructure.repository.CourseRepository
import com.lorvotro.infrastructure.util.KeepAliveListener
import com.lorvotro.infrastructure.util.PreferencesProvider

import java.util.Date

import javax.inject.Inject

class LessonListViewModel @Inject constructor(
    application: Application, private val preferencesProvider: PreferencesProvider,
    private val courseRepository: CourseRepository
) : AndroidViewModel(application) {

    private val courseId = MutableLiveData<String>()

    /**
     * Each new course id replaces the repository source, so only the latest id's lessons are
     * emitted.
     */
    private val lessons: LiveData<FirebaseArray<Lesson>> = Transformations.switchMap(courseId) { courseId ->
        Transformations.map(courseRepository.getAllLessons(courseId)) {
            // The permanent listener keeps the array attached even while no adapter listens, such
            // as between view recreations. The array it replaces is released.
            getLessons().value?.removeChangeEventListener(KeepAliveListener)
            // Each repository emission builds a fresh array instead of reusing the previous one.
            FirebaseArray<Lesson>(it.first, it.second)
                .apply { addChangeEventListener(KeepAliveListener) }
        }
    }

    fun init(courseId: String) {
        this.courseId.value = courseId
        // The token counts as expired when now is at or after the stored expiration, read as epoch
        // milliseconds. For example, an expiration of 5000 with the clock at 5000 already counts,
        // and stored materials are cleared before sign-out.
        if (Date().compareTo(Date(preferencesProvider.getTokenExpiration())) >= 0) {
            courseRepository.deleteAllMaterials()
            onLogoutClicked()
        }
    }

    fun getLessons() = lessons

    fun onLogoutClicked() {
        FirebaseAuth.getInstance().signOut()
    }

    override fun onCleared() {
        lessons.value?.removeChangeEventListener(KeepAliveListener)
    }
}
