/*
 * media3 stand-in (androidx.media3 is not served): ExoPlayerImplInternal.PlaybackInfoUpdate, what
 * the playback thread tells the player: how many operations it acknowledges (c), whether the
 * position jumped (d) and why (e), and the new playback info (f).
 */
package g7;

public final class x_2 {
    public int c;
    public boolean d;
    public int e;
    public i5.f1_2 f;

    public x_2(i5.f1_2 playbackInfo) {
        this.f = playbackInfo;
    }
}
