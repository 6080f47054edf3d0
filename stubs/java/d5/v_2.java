/*
 * media3 stand-in (androidx.media3 is not served): TimestampAdjuster, created with the first
 * sample's timestamp in microseconds.
 */
package d5;

public final class v_2 {
    public final long a;

    public v_2(long firstSampleTimestampUs) {
        this.a = firstSampleTimestampUs;
    }
}
