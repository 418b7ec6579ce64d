/*
 * Shows a local PDF file with a toolbar whose up button closes the screen. Callers get the launch
 * Intent from newInstance, which stores the title and file path as extras. onCreate reads them,
 * restores the last page from saved state, and starts loading with a progress flag that stays set
 * until the load completes. onSaveInstanceState records the current page for recreation. A load
 * error logs, shows a toast and closes the screen.
 */
package com.lorvotro.ui.course.pdfReader

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import android.widget.Toast
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.lorvotro.R
import com.lorvotro.databinding.ActivityPdfViewBinding
import java.io.File
import timber.log.Timber

class PdfReaderActivity : AppCompatActivity() {

    /**
     * Lazily inflates the layout and sets it as the content view on first access, so the first use
     * in onCreate must come after super.onCreate.
     */
    private val binding: ActivityPdfViewBinding by lazy {
        DataBindingUtil.setContentView<ActivityPdfViewBinding>(this, R.layout.activity_pdf_view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val title = intent.getStringExtra(EXTRA_TITLE)
        val filePath = intent.getStringExtra(EXTRA_FILE_PATH)
        // Defaults to page 0 on first launch, when there is no saved state.
        val page = savedInstanceState?.getInt(STATE_PAGE_NUMBER, 0) ?: 0

        binding.showProgress = true

        binding.pdfView
            .fromFile(File(filePath))
            .defaultPage(page)
            .enableDoubletap(true)
            .enableAnnotationRendering(false)
            .scrollHandle(DefaultScrollHandle(this))
            .spacing(16)
            .pageFitPolicy(FitPolicy.WIDTH)
            .onError(object : OnErrorListener {
                override fun onError(t: Throwable) {
                    Timber.e(t)
                    Toast.makeText(this@PdfReaderActivity, R.string.general_error_message, Toast.LENGTH_SHORT).show()
                    // Closes the reader since there is nothing to show after a failed load.
                    finish()
                }
            })
            .onLoad(object : OnLoadCompleteListener {
                override fun loadComplete(nbPages: Int) {
                    // Clears the progress indicator that was set before loading started.
                    binding.showProgress = false
                }
            })
            .load()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = title
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that onCreate can pass it to defaultPage after recreation.
        val currentPage = binding.pdfView.currentPage
        outState.putInt(STATE_PAGE_NUMBER, currentPage)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {

        private const val EXTRA_TITLE = "extra-title"
        private const val EXTRA_FILE_PATH = "extra-file-path"

        private const val STATE_PAGE_NUMBER = "extra-page-number"

        fun newInstance(context: Context, title: String, filePath: String): Intent {
            return Intent(context, PdfReaderActivity::class.java)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_FILE_PATH, filePath)
        }
    }
}
