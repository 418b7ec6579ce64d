// Stand-in for Firebase Storage's StorageReference: names one gs:// object and starts
// downloads of it into local files.
package com.google.firebase.storage;

import java.io.File;

public class StorageReference {
    private final String url;

    StorageReference(String url) {
        this.url = url;
    }

    public FileDownloadTask getFile(File destination) {
        return new FileDownloadTask(url, destination);
    }
}
