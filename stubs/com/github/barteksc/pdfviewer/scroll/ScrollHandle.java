// Stand-in for AndroidPdfViewer's ScrollHandle: a marker for the scroll handle given to a PDFView.
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
