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

    private long offsetUs = -9223372036854775807L;
    private long lastUs = -9223372036854775807L;

    /**
     * adjustTsTimestamp: a 33-bit MPEG-TS timestamp (90 kHz) in microseconds on the stream's time
     * line, which starts at a; wrap-arounds are followed from the last timestamp.
     */
    public synchronized long b(long pts90Khz) {
        if (pts90Khz == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (lastUs != -9223372036854775807L) {
            long lastPts = lastUs * 90000L / 1000000L;
            long wraps = (lastPts + (1L << 32)) / (1L << 33);
            long below = pts90Khz + (1L << 33) * (wraps - 1);
            long above = pts90Khz + (1L << 33) * wraps;
            pts90Khz = Math.abs(below - lastPts) < Math.abs(above - lastPts) ? below : above;
        }
        long timeUs = pts90Khz * 1000000L / 90000L;
        if (offsetUs == -9223372036854775807L) {
            offsetUs = a - timeUs;
        }
        lastUs = timeUs;
        return timeUs + offsetUs;
    }
}
