/*
 * media3 stand-in (androidx.media3 is not served): MediaLoadData, what a load carried: its data
 * type, track type, format, selection reason and data, and its media start and end times (ms).
 */
package s5;

public final class w_2 {
    public final int a;
    public final int b;
    public final app.media.Format c;
    public final int d;
    public final Object e;
    public final long f;
    public final long g;

    public w_2(int dataType, int trackType, app.media.Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
        this.a = dataType;
        this.b = trackType;
        this.c = trackFormat;
        this.d = trackSelectionReason;
        this.e = trackSelectionData;
        this.f = mediaStartTimeMs;
        this.g = mediaEndTimeMs;
    }
}
