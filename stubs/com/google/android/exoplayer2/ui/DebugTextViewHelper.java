// Stand-in for ExoPlayer's DebugTextViewHelper: tied to a player and a TextView, shows nothing.
package com.google.android.exoplayer2.ui;

import android.widget.TextView;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class DebugTextViewHelper {
    /**
     * There is no start() here, unlike ExoPlayer's DebugTextViewHelper.
     */
    public DebugTextViewHelper(SimpleExoPlayer player, TextView textView) {}

    public void stop() {}
}
