// Stand-in for ExoPlayer's MediaCodecRenderer: only its decoder initialization error.
package com.google.android.exoplayer2.mediacodec;

public abstract class MediaCodecRenderer {
    private MediaCodecRenderer() {}

    public static class DecoderInitializationException extends Exception {
        // Null when no decoder could be picked.
        public final String decoderName;
        public final boolean secureDecoderRequired;

        /**
         * This takes a plain message, where ExoPlayer's constructors take a Format. The mimeType
         * and diagnosticInfo fields are absent.
         */
        public DecoderInitializationException(String message, Throwable cause,
                boolean secureDecoderRequired, String decoderName) {
            super(message, cause);
            this.secureDecoderRequired = secureDecoderRequired;
            this.decoderName = decoderName;
        }
    }
}
