// Stand-in for ExoPlayer's RenderersFactory: a marker handed to ExoPlayerFactory (no renderers here).
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
