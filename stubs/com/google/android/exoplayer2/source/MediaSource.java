// Stand-in for ExoPlayer's MediaSource: media the player can be prepared with. check() opens
// the media once and fails if it cannot be read.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public interface MediaSource {
    void check() throws IOException;
}
