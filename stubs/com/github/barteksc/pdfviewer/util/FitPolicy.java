// Stand-in for AndroidPdfViewer's FitPolicy: how pages are fitted to the view.
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
