// Stand-in for Firebase Storage's entry point: one instance per running Application,
// handing out references for gs:// URLs that are read from a local folder.
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.app.Application;

public class FirebaseStorage {
    private static Application owner;
    private static FirebaseStorage instance;

    private FirebaseStorage() {}

    /**
     * No FirebaseApp check here, unlike Firebase, which throws when the default app is
     * uninitialized.
     */
    public static synchronized FirebaseStorage getInstance() {
        Application app = ActivityThread.currentApplication();
        if (instance == null || owner != app) {
            owner = app;
            instance = new FirebaseStorage();
        }
        return instance;
    }

    // The URL is checked only when a download runs; a bad one makes that task fail.
    public StorageReference getReferenceFromUrl(String url) {
        return new StorageReference(url);
    }
}
