/*
 * Backs a lesson detail screen: the lesson is loaded from the course and lesson ids given to init,
 * and clicks on its downloads open a preview, start or cancel a download, or offer to delete a
 * file already on the device. Each download started here is observed forever and kept in a running
 * list until it reports completion, error or deletion, and onCleared cancels whatever is left.
 * Every progress value, including a local deletion, is appended to one list published through
 * downloads. One-shot UI requests (delete dialog, preview, download selection) are sent as
 * SingleLiveEvent values.
 */
package com.lorvotro.ui.course.detail

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import com.lorvotro.R
import com.lorvotro.infrastructure.model.DialogConfig
import com.lorvotro.infrastructure.model.Download
import com.lorvotro.infrastructure.model.DownloadProgress
import com.lorvotro.infrastructure.model.Lesson
import com.lorvotro.infrastructure.repository.CourseRepository
import com.lorvotro.infrastructure.repository.DownloadRepository
import com.lorvotro.infrastructure.repository.util.DownloadLiveData
import com.lorvotro.infrastructure.util.Result
import com.lorvotro.infrastructure.util.SingleLiveEvent
import com.lorvotro.infrastructure.util.resources
import javax.inject.Inject

class LessonDetailViewModel @Inject constructor(
    application: Application,
    private val downloadRepository: DownloadRepository,
    private val courseRepository: CourseRepository
) : AndroidViewModel(application) {
    /**
     * Downloads started here and not yet finished; searched by id so a second click cancels
     * instead of starting a duplicate.
     */
    private val runningDownloads = ArrayList<DownloadLiveData>()

    private val mutableCourseId = MutableLiveData<String>()
    private val mutableLessonId = MutableLiveData<String>()

    private val mutableDeleteDialog = SingleLiveEvent<DialogConfig>()
    private val mutableShowPreview = SingleLiveEvent<Download>()
    private val mutableShowDownloadSelection = SingleLiveEvent<Pair<Download, List<Download>>>()
    /**
     * Starts as an empty list (see init) so notifyProgress always has a list to append to.
     */
    private val mutableDownload = MutableLiveData<ArrayList<DownloadProgress>>()

    val downloads: LiveData<ArrayList<DownloadProgress>>
    val lesson: LiveData<Result<Lesson>>

    val deleteDialog: LiveData<DialogConfig>
    val showPreview: LiveData<Download>
    val showDownloadSelection: LiveData<Pair<Download, List<Download>>>

    init {
        mutableDownload.value = ArrayList()
        downloads = mutableDownload
        // Nested switchMap: a new course id rebuilds the inner mapping over the lesson id, and
        // each lesson id then requests getLesson(courseId, lessonId); nothing is emitted until
        // both ids hold a value.
        lesson = Transformations.switchMap(mutableCourseId) { courseId ->
            Transformations.switchMap(mutableLessonId) { lessonId ->
                courseRepository.getLesson(courseId, lessonId)
            }
        }
        deleteDialog = mutableDeleteDialog
        showPreview = mutableShowPreview
        showDownloadSelection = mutableShowDownloadSelection
    }

    fun init(courseId: String, lessonId: String) {
        // A repeated call with the same pair leaves both LiveData untouched, so no new getLesson
        // request is made.
        if (mutableCourseId.value == courseId && mutableLessonId.value == lessonId) {
            return
        }
        mutableCourseId.value = courseId
        mutableLessonId.value = lessonId
    }

    fun onDownloadClicked(download: Download) {
        // A downloaded file is never downloaded again; the user is asked to confirm deletion, and
        // confirming also reports a deleted progress entry.
        if (download.isDownloaded(getApplication())) {
            mutableDeleteDialog.value = DialogConfig(
                msg = resources.getString(R.string.lesson_dialog_delete_title_text),
                positiveButton = Pair(resources.getString(R.string.general_delete_text), {
                    download.delete(getApplication())
                    notifyProgress(DownloadProgress(deleted = true, downloadable = download))
                }),
                negativeButton = Pair(resources.getString(R.string.general_cancel_text), {})
            )
            return
        }

        // Running downloads are matched by the id in their latest value, which each has from its
        // start.
        val current = runningDownloads.find { it.value?.downloadable?.id == download.id }
        if (current != null) {
            current.cancel()
            return
        }

        val live = downloadRepository.download(download)
        runningDownloads.add(live)
        // observeForever is used because the ViewModel has no lifecycle owner; the observer
        // removes itself on a terminal state.
        live.observeForever(object : Observer<DownloadProgress> {
            override fun onChanged(progress: DownloadProgress?) {
                if (progress == null) {
                    return
                }
                // Terminal states drop the download from the running list before notifying, so a
                // later click starts a fresh download.
                if (progress.completed || progress.error || progress.deleted) {
                    runningDownloads.remove(live)
                    live.removeObserver(this)
                }
                notifyProgress(progress)
            }
        })
    }

    fun onItemClicked(download: Download) {
        with(getApplication<Application>()) {
            if (!download.isDownloaded(this)) {
                onDownloadClicked(download)
                return
            }

            mutableShowPreview.value = download
        }
    }

    fun onLongClick(download: Download) {
        lesson.value?.onSuccess {
            with(getApplication<Application>()) {
                // Offers the other kind of file: for a PDF, downloaded mp3 or mp4 files;
                // otherwise, downloaded PDFs. Nothing is sent unless the lesson loaded
                // successfully.
                val downloads = if (download.isPdf) {
                    it.downloads.filter { (it.isMp3 || it.isMp4) && it.isDownloaded(this) }
                } else {
                    it.downloads.filter { it.isPdf && it.isDownloaded(this) }
                }
                mutableShowDownloadSelection.value = Pair(download, downloads)
            }
        }
    }

    override fun onCleared() {
        runningDownloads.forEach {
            it.cancel()
        }
    }

    private fun notifyProgress(progress: DownloadProgress) {
        // Mutates the same list and assigns it back so observers fire; they receive the whole
        // history each time, not only the newest entry.
        mutableDownload.value = mutableDownload.value?.apply {
            add(progress)
        }
    }
}
