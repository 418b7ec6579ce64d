/*
 * Checks PdfReaderActivity on a local file written to a temporary folder. The progress bar beside
 * the PDFView shows until the document loads. The page passed under extra-page-number in the saved
 * state is shown and kept across a recreation. Text that is not a PDF ends in a toast and a
 * finished activity. The reader helper returns a controller that has not been created, so a test
 * can pass its own saved state to create.
 */
package com.lorvotro.lesson

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.github.barteksc.pdfviewer.PDFView
import com.lorvotro.R
import com.lorvotro.TestSupport
import com.lorvotro.ui.course.pdfReader.PdfReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** PDF reader: loads the local file behind a progress, keeps its page, rejects a bad file. */
@RunWith(RobolectricTestRunner::class)
class PdfReaderTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * newFile fails if lesson.pdf already exists, so reader is called once per test.
     */
    private fun reader(text: String) = Robolectric.buildActivity(PdfReaderActivity::class.java,
        PdfReaderActivity.newInstance(app, "Apostila", tmp.newFile("lesson.pdf").apply { writeText(text) }.path))

    private fun PdfReaderActivity.progress(): View {
        // The progress bar is found among the PDFView's siblings, and single() fails if there is
        // none or more than one.
        val root = findViewById<View>(R.id.pdfView).parent as ViewGroup
        return (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<ProgressBar>().single()
    }

    @Test
    fun showsProgressUntilLoadedAndKeepsThePageAcrossRecreation() {
        val pages = (1..3).joinToString("\n") { "$it 0 obj << /Type /Page >> endobj" }
        // Builds three minimal page objects, numbered 1 0 obj to 3 0 obj, between the header and
        // %%EOF.
        val controller = reader("%PDF-1.4\n$pages\n%%EOF\n")
            .create(Bundle().apply { putInt("extra-page-number", 2) })
        // Visible right after create, before start has let the file load.
        assertEquals(View.VISIBLE, controller.get().progress().visibility)

        controller.start().resume().visible()
        TestSupport.idle()
        assertEquals("Apostila", controller.get().supportActionBar!!.title)
        assertEquals(View.GONE, controller.get().progress().visibility)
        // The saved page 2 wins over the first page.
        assertEquals(2, controller.get().findViewById<PDFView>(R.id.pdfView).currentPage)

        controller.recreate()
        TestSupport.idle()
        assertEquals(2, controller.get().findViewById<PDFView>(R.id.pdfView).currentPage)
        // The recreated reader keeps page 2 and stays open.
        assertFalse(controller.get().isFinishing)
    }

    @Test
    fun fileThatIsNotAPdfShowsErrorAndCloses() {
        val activity = reader("Lição 1: notas").setup().get()
        TestSupport.idle()
        assertEquals(app.getString(R.string.general_error_message), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
