/*
 * Shows one lesson of a course. It reads the course and lesson ids from the launching intent,
 * passes them to the view model, and then renders whatever the view model's observed streams emit.
 * A lesson result sets the toolbar title, the description and a new downloads adapter, and later
 * progress lists are passed to that adapter. Preview, delete-dialog and selection events open a
 * PDF reader, a player or a dialog. Row clicks, long clicks and download taps, plus picks made in
 * the selection dialog, all go back to the view model.
 */
package com.lorvotro.ui.course.detail

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.support.v7.app.AlertDialog
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.SimpleItemAnimator
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.Toast

import com.lorvotro.R
import com.lorvotro.databinding.ActivityLessonDetailBinding
import com.lorvotro.infrastructure.model.DialogConfig
import com.lorvotro.infrastructure.model.Download
import com.lorvotro.infrastructure.model.DownloadProgress
import com.lorvotro.infrastructure.model.Lesson
import com.lorvotro.infrastructure.util.Result
import com.lorvotro.infrastructure.util.observe
import com.lorvotro.infrastructure.util.setButtonColors
import com.lorvotro.ui.adapters.LessonDownloadsAdapter
import com.lorvotro.ui.course.pdfReader.PdfReaderActivity
import com.lorvotro.ui.course.player.PlayerActivity

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

class LessonDetailActivity: DaggerAppCompatActivity() {
    companion object {
        private const val EXTRA_LESSON_ID = "extra-lesson-id"
        private const val EXTRA_COURSE_ID = "extra-course-id"

        /**
         * Both extras are read in onCreate, and getStringExtra returns null for any extra that was
         * not put on the intent.
         */
        fun newInstance(context: Context, courseId: String, lessonId: String): Intent =
            Intent(context, LessonDetailActivity::class.java)
                .putExtra(EXTRA_LESSON_ID, lessonId)
                .putExtra(EXTRA_COURSE_ID, courseId)
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy because the factory is injected only after construction; the first read happens in
     * onCreate, after super.onCreate.
     */
    val viewModel: LessonDetailViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(LessonDetailViewModel::class.java)
    }
    /**
     * Stays null until the first successful lesson result, so any progress list that arrives
     * before it is ignored by updateDownloadStatus.
     */
    private var adapter: LessonDownloadsAdapter? = null

    private lateinit var binding: ActivityLessonDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lesson_detail)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(true)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        viewModel.init(intent.getStringExtra(EXTRA_COURSE_ID), intent.getStringExtra(EXTRA_LESSON_ID))

        // Each observer is bound to this activity's lifecycle, so callbacks stop once it is
        // destroyed.
        viewModel.lesson.observe(this) { showLesson(it) }
        viewModel.downloads.observe(this) { updateDownloadStatus(it) }
        viewModel.showPreview.observe(this) { showPreview(it) }
        viewModel.deleteDialog.observe(this) { showDialog(it)}
        viewModel.showDownloadSelection.observe(this) { showDownloadSelection(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    private fun showLesson(lesson: Result<Lesson>) {
        lesson.onError {
            Toast.makeText(this, R.string.general_error_message, Toast.LENGTH_SHORT).show()
            // Finishing on error means the screen never shows a partially loaded lesson.
            finish()
        }
        lesson.onSuccess {
            supportActionBar?.setTitle(it.title)
            binding.desc = it.desc
            // Each success builds a new adapter from it.downloads alone, so progress applied to
            // the previous adapter is not carried over until the next downloads emission.
            val adapter = LessonDownloadsAdapter(it.downloads)
            adapter.clickListener = { viewModel.onItemClicked(it) }
            adapter.longClickListener = { viewModel.onLongClick(it) }
            adapter.onDownloadClicked = { viewModel.onDownloadClicked(it) }
            this.adapter = adapter
            binding.recyclerView.adapter = adapter
        }
    }

    private fun updateDownloadStatus(downloads: List<DownloadProgress>) {
        adapter?.updateDownloadStatus(downloads)
    }

    private fun showPreview(download: Download) {
        // The path is resolved with this context; PDFs open in the reader with the download's
        // desc, and every other download opens in the player.
        val absolutePath = download.absolutePath(this)
        if (download.isPdf) {
            startActivity(PdfReaderActivity.newInstance(this, download.desc, absolutePath))
        } else {
            startActivity(PlayerActivity.newInstance(this, absolutePath))
        }
    }

    private fun showDialog(
        config: DialogConfig
    ) {
        config
            .build(this)
            .setButtonColors()
            .show()
    }

    /**
     * The first element supplies the dialog title and the second supplies the choices.
     */
    private fun showDownloadSelection(result: Pair<Download, List<Download>>) {
        val (download, availableDownloads) = result

        val adapter = ArrayAdapter<Download>(
            this,
            R.layout.select_dialog_item_material,
            availableDownloads
        )
        val dialog = AlertDialog.Builder(this)
            .setNegativeButton(R.string.general_cancel_text, null)
            .setTitle(resources.getString(R.string.lesson_dialog_open_with_title_text, download))
            .setAdapter(adapter) { _, which -> viewModel.onItemClicked(availableDownloads[which]) }
            .create()
        dialog.setButtonColors().show()

    }
}
