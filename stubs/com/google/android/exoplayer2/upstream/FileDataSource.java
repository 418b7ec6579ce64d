// Stand-in for ExoPlayer's FileDataSource: reads a file: Uri from local storage.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileDataSource implements DataSource {
    private RandomAccessFile file;

    @Override
    public long open(Uri uri) throws IOException {
        // I/O errors pass through unwrapped. ExoPlayer's FileDataSource wraps them in
        // FileDataSourceException.
        file = new RandomAccessFile(uri.getPath(), "r");
        return file.length();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return file.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        if (file != null) file.close();
        file = null;
    }
}
