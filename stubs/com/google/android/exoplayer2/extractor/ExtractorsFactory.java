// Stand-in for ExoPlayer's ExtractorsFactory: a marker (no container parsing here).
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
