/*
 * media3 stand-in (androidx.media3 is not served): Timeline, the base of the player's timelines:
 * p tells whether it is empty, g fills a period for a period uid.
 */
package i5;

public abstract class Timeline {
    public abstract boolean p();

    public abstract app.media.k1_2 g(Object periodUid, app.media.k1_2 period);
}
