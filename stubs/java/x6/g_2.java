/*
 * media3 stand-in (androidx.media3 is not served): SubtitleExtractor's Sample, a span of encoded
 * cues: a its time (microseconds), b the encoded cues.
 */
package x6;

public final class g_2 {
    public final long a;
    public final byte[] b;

    public g_2(long a, byte[] b) {
        this.a = a;
        this.b = b;
    }
}
