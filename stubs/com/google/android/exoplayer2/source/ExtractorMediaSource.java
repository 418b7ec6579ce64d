// Stand-in for ExoPlayer's ExtractorMediaSource: media at a Uri read through a DataSource.
// A load error is also reported to the optional EventListener on its Handler.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import java.io.IOException;

public final class ExtractorMediaSource implements MediaSource {
    public interface EventListener {
        void onLoadError(IOException error);
    }

    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;
    private final Handler eventHandler;
    private final EventListener eventListener;

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory,
            ExtractorsFactory extractorsFactory, Handler eventHandler, EventListener eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    @Override
    public void check() throws IOException {
        DataSource dataSource = dataSourceFactory.createDataSource();
        try {
            // Only opening the source and reading one byte are tried, and the extractors factory
            // is unused. So content in any format passes, and so does an empty file. ExoPlayer
            // fails on media that no extractor recognizes.
            if (dataSource.open(uri) > 0) dataSource.read(new byte[1], 0, 1);
        } catch (IOException e) {
            if (eventHandler != null && eventListener != null) {
                eventHandler.post(() -> eventListener.onLoadError(e));
            }
            throw e;
        } finally {
            dataSource.close();
        }
    }
}
