/*
 * media3 stand-in (androidx.media3 is not served): ExoPlayerImpl's MediaSourceHolderSnapshot, a
 * media item's uid and its current timeline (c).
 */
package i5;

public final class g0_2 {
    public final Object a;
    public Object c;

    public g0_2(Object uid, Object timeline) {
        this.a = uid;
        this.c = timeline;
    }
}
