// Stand-in for ExoPlayer's DefaultExtractorsFactory: parses nothing.
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory implements ExtractorsFactory {
    public DefaultExtractorsFactory() {}
}
