/*
 * media3 stand-in (androidx.media3 is not served): PlaybackInfo, the player's state: its timeline
 * (a), the playing period (b), the requested content position (d) and the position (s).
 */
package i5;

public final class f1_2 {
    public final Timeline a;
    public final s5.a0_2 b;
    public final long d;
    public final long s;

    public f1_2(Timeline timeline, s5.a0_2 periodId, long requestedContentPositionUs, long positionUs) {
        this.a = timeline;
        this.b = periodId;
        this.d = requestedContentPositionUs;
        this.s = positionUs;
    }
}
