// Stand-in for ExoPlayer's SimpleExoPlayer: a plain player with no decoding. prepare() opens the
// source once; a readable source makes the player ready, an unreadable one reports a TYPE_SOURCE
// error. The position advances with SystemClock.elapsedRealtime() while playing and ready.
// Listener callbacks are posted to the main thread.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.google.android.exoplayer2.source.MediaSource;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements ExoPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new ArrayList<>();
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private int windowIndex;
    private long positionMs;   // position at anchorMs
    private long anchorMs;     // elapsedRealtime when positionMs was taken
    private int preparations;  // lets a newer prepare() or release() void pending results
    private boolean released;

    SimpleExoPlayer() {}

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    // resetState has nothing to clear here: there are no tracks or manifests.
    @Override
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (resetPosition) {
            windowIndex = 0;
            positionMs = 0;
            anchorMs = SystemClock.elapsedRealtime();
        }
        setState(STATE_BUFFERING);
        IOException error = null;
        try {
            // The source is opened here, synchronously on the calling thread. ExoPlayer instead
            // loads media on its own playback thread. Only the outcome is posted to the main
            // thread.
            mediaSource.check();
        } catch (IOException e) {
            error = e;
        }
        final IOException failure = error;
        final int preparation = ++preparations;
        main.post(() -> {
            if (released || preparation != preparations) return;
            if (failure == null) {
                setState(STATE_READY);
            } else {
                ExoPlaybackException e = ExoPlaybackException.createForSource(failure);
                for (EventListener l : new ArrayList<>(listeners)) l.onPlayerError(e);
                setState(STATE_IDLE);
            }
        });
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        anchorPosition();
        this.playWhenReady = playWhenReady;
        postStateChanged();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        // Seeking here only moves the position and posts no listener event. ExoPlayer reports a
        // seek to its listeners as a position discontinuity.
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
        anchorMs = SystemClock.elapsedRealtime();
    }

    @Override
    public long getCurrentPosition() {
        if (playWhenReady && state == STATE_READY) {
            return positionMs + (SystemClock.elapsedRealtime() - anchorMs);
        }
        return positionMs;
    }

    @Override
    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    @Override
    public void release() {
        anchorPosition();
        released = true;
        state = STATE_IDLE;
        listeners.clear();
        main.removeCallbacksAndMessages(null);
    }

    private void setState(int newState) {
        if (state == newState) return;
        anchorPosition();
        state = newState;
        postStateChanged();
    }

    private void anchorPosition() {
        positionMs = getCurrentPosition();
        anchorMs = SystemClock.elapsedRealtime();
    }

    private void postStateChanged() {
        final boolean play = playWhenReady;
        final int playbackState = state;
        main.post(() -> {
            if (released) return;
            for (EventListener l : new ArrayList<>(listeners)) l.onPlayerStateChanged(play, playbackState);
        });
    }
}
