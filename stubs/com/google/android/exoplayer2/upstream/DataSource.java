// Stand-in for ExoPlayer's DataSource: opens and reads the bytes behind a Uri.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;
import java.io.IOException;

/**
 * open takes a Uri here, where ExoPlayer's open takes a DataSpec.
 */
public interface DataSource {
    interface Factory {
        DataSource createDataSource();
    }

    // Returns the length in bytes.
    long open(Uri uri) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;
}
