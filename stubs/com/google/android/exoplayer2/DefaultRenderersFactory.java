// Stand-in for ExoPlayer's DefaultRenderersFactory: built from a Context, creates nothing.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {
    /**
     * The context is dropped here, while ExoPlayer's factory keeps it to build renderers.
     */
    public DefaultRenderersFactory(Context context) {}
}
