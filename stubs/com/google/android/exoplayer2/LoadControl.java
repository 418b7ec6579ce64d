// Stand-in for ExoPlayer's LoadControl: a marker handed to ExoPlayerFactory (no buffering here).
package com.google.android.exoplayer2;

public interface LoadControl {
}
