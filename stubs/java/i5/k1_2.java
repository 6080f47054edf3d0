/*
 * media3 stand-in (androidx.media3 is not served): PlaylistTimeline, the player's timeline of its
 * media items; k holds each item's own timeline, one period per item at position 0.
 */
package i5;



public final class k1_2 extends Timeline {
    public final Timeline[] k;
    public final Object[] uids;

    public k1_2(Timeline[] timelines, Object[] uids) {
        this.k = timelines;
        this.uids = uids;
    }

    @Override
    public boolean p() {
        return k.length == 0;
    }

    @Override
    public app.media.k1_2 g(Object periodUid, app.media.k1_2 period) {
        int index = java.util.Arrays.asList(uids).indexOf(periodUid);
        return period.i(null, periodUid, Math.max(index, 0), -9223372036854775807L, 0L, app.media.AdPlaybackState.f, false);
    }
}
