// Stand-in for AndroidPdfViewer's PDFView: a plain View (it draws only its background) that
// "loads" a PDF file. load() posts to the main looper, which reads the file and reports onError
// for a missing file or one not starting with "%PDF-", else onLoad with the number of
// "/Type /Page" objects (at least 1). The current page is the default page clamped to the pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * AndroidPdfViewer's PDFView is a RelativeLayout; this stub is a plain View and can hold no child
 * views.
 */
public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private int currentPage;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    // Display options are accepted and ignored: nothing is rendered.
    public class Configurator {
        private final File file;
        private int defaultPage;
        private OnErrorListener onError;
        private OnLoadCompleteListener onLoad;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy policy) {
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        /**
         * AndroidPdfViewer waits until the view has a size before loading; this stub loads at
         * once, even on a view never laid out.
         */
        public void load() {
            currentPage = Math.max(defaultPage, 0);
            // A Handler rather than View.post, so it also runs while the view is detached.
            new Handler(Looper.getMainLooper()).post(this::read);
        }

        private void read() {
            int pages;
            try {
                if (!file.isFile()) throw new IOException("File not found: " + file);
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
                if (!text.startsWith("%PDF-")) throw new IOException("Not a PDF file: " + file);
                pages = 0;
                Matcher m = PAGE.matcher(text);
                while (m.find()) pages++;
                pages = Math.max(pages, 1);
            } catch (IOException e) {
                if (onError != null) onError.onError(e);
                return;
            }
            currentPage = Math.min(currentPage, pages - 1);
            if (onLoad != null) onLoad.loadComplete(pages);
        }
    }
}
