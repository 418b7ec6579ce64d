// Stand-in for AndroidPdfViewer's DefaultScrollHandle: an empty View (the stand-in PDFView
// does not scroll).
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.view.View;

public class DefaultScrollHandle extends View implements ScrollHandle {
    public DefaultScrollHandle(Context context) {
        super(context);
    }
}
