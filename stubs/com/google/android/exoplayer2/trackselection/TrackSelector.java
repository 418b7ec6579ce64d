// Stand-in for ExoPlayer's TrackSelector: a marker handed to ExoPlayerFactory (no tracks here).
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
