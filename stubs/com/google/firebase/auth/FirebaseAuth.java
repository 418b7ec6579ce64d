// Stand-in for Firebase Auth: one instance per running Application that signs in with a custom
// token without any network. A blank token fails; any other token signs in a user whose uid is
// derived from the token. Auth state listeners hear of each sign-in and sign-out on the main
// thread.
package com.google.firebase.auth;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FirebaseAuth {
    private static Application owner;
    private static FirebaseAuth instance;

    private FirebaseUser currentUser;
    private final List<AuthStateListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private FirebaseAuth() {}

    public static synchronized FirebaseAuth getInstance() {
        Application app = ActivityThread.currentApplication();
        if (instance == null || owner != app) {
            owner = app;
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        if (token == null || token.trim().isEmpty()) {
            source.setException(new FirebaseAuthException("ERROR_INVALID_CUSTOM_TOKEN", "The custom token is blank"));
        } else {
            final FirebaseUser user = new FirebaseUser(
                UUID.nameUUIDFromBytes(token.getBytes(StandardCharsets.UTF_8)).toString());
            synchronized (this) {
                currentUser = user;
            }
            notifyListeners();
            // The task is already complete when it is returned. Firebase completes it later, after
            // a network round trip.
            source.setResult(() -> user);
        }
        return source.getTask();
    }

    public void signOut() {
        synchronized (this) {
            currentUser = null;
        }
        notifyListeners();
    }

    /**
     * A newly added listener is not called at once with the current state. Firebase Auth invokes a
     * listener right after it is registered.
     */
    public synchronized void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
    }

    public synchronized void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    private synchronized void notifyListeners() {
        for (final AuthStateListener listener : new ArrayList<>(listeners)) {
            mainHandler.post(() -> {
                if (listeners.contains(listener)) listener.onAuthStateChanged(this);
            });
        }
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }
}
