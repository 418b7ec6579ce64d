// Stand-in for Firebase Storage's FileDownloadTask: copies <firebase.storage.dir>/<bucket>/<path>
// for a gs://bucket/path URL into a local file on a background thread, in 8 KiB chunks.
// Progress listeners and the play-services Task listeners all run on the main thread.
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * This is not a Task itself and offers only the listener methods shown. Firebase's
 * FileDownloadTask extends the play-services Task.
 */
public class FileDownloadTask {
    private static final String STORAGE_DIR_PROPERTY = "firebase.storage.dir";
    private static final int CHUNK = 8 * 1024;

    private final String url;
    private final File destination;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TaskCompletionSource<TaskSnapshot> source = new TaskCompletionSource<>();
    private final List<OnProgressListener<TaskSnapshot>> progressListeners = new ArrayList<>();
    private volatile boolean canceled;

    FileDownloadTask(String url, File destination) {
        this.url = url;
        this.destination = destination;
        Thread thread = new Thread(this::copy, "FileDownloadTask");
        thread.setDaemon(true);
        thread.start();
    }

    public class TaskSnapshot {
        private final long transferred;
        private final long total;

        TaskSnapshot(long transferred, long total) {
            this.transferred = transferred;
            this.total = total;
        }

        public long getBytesTransferred() { return transferred; }

        public long getTotalByteCount() { return total; }
    }

    public FileDownloadTask addOnProgressListener(OnProgressListener<TaskSnapshot> listener) {
        synchronized (progressListeners) {
            progressListeners.add(listener);
        }
        return this;
    }

    public FileDownloadTask addOnFailureListener(OnFailureListener listener) {
        source.getTask().addOnFailureListener(listener);
        return this;
    }

    public FileDownloadTask addOnCompleteListener(OnCompleteListener<TaskSnapshot> listener) {
        source.getTask().addOnCompleteListener(listener);
        return this;
    }

    // Stops the copy; the task then fails and the destination file is removed.
    public boolean cancel() {
        if (source.getTask().isComplete()) return false;
        canceled = true;
        return true;
    }

    private void copy() {
        Exception error = null;
        long done = 0;
        try {
            File from = sourceFile();
            if (!from.isFile()) throw new FileNotFoundException("Object does not exist: " + url);
            long total = from.length();
            try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(destination)) {
                byte[] buffer = new byte[CHUNK];
                postProgress(0, total);
                int n;
                while (!canceled && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    postProgress(done, total);
                }
            }
        } catch (Exception e) {
            error = e;
        }
        final Exception failure = error;
        final long transferred = done;
        // Finishing on the main thread keeps it after every progress report and lets a cancel()
        // made there still turn the result into a failure.
        main.post(() -> finish(failure, transferred));
    }

    private File sourceFile() throws IOException {
        String dir = System.getProperty(STORAGE_DIR_PROPERTY);
        if (dir == null) throw new IOException("System property " + STORAGE_DIR_PROPERTY + " is not set");
        if (url == null || !url.startsWith("gs://")) throw new IOException("Invalid gs:// URL: " + url);
        String rest = url.substring("gs://".length());
        int slash = rest.indexOf('/');
        if (slash <= 0 || slash == rest.length() - 1) throw new IOException("Invalid gs:// URL: " + url);
        return new File(new File(dir, rest.substring(0, slash)), rest.substring(slash + 1));
    }

    private void postProgress(long transferred, long total) {
        final TaskSnapshot snapshot = new TaskSnapshot(transferred, total);
        main.post(() -> {
            if (canceled || source.getTask().isComplete()) return;
            List<OnProgressListener<TaskSnapshot>> listeners;
            synchronized (progressListeners) {
                listeners = new ArrayList<>(progressListeners);
            }
            for (OnProgressListener<TaskSnapshot> l : listeners) l.onProgress(snapshot);
        });
    }

    private void finish(Exception failure, long transferred) {
        if (canceled) {
            destination.delete();
            source.setException(new StorageException("The operation was canceled", null));
        } else if (failure != null) {
            destination.delete();
            source.setException(new StorageException(failure.getMessage(), failure));
        } else {
            source.setResult(new TaskSnapshot(transferred, transferred));
        }
    }
}
