// media3 stand-in (androidx.media3 is not served): AdPlaybackState: its ad groups, the ad resume
// position, the content duration and how many groups were removed; f is NONE (no ads), h..k its
// bundle keys.
package app.media

class AdPlaybackState(
    @JvmField val a: Array<a_2>,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Int,
) {
    companion object {
        @JvmField val f: AdPlaybackState = AdPlaybackState(emptyArray(), 0L, -9223372036854775807L, 0)
        @JvmField val h: String = Integer.toString(1, Character.MAX_RADIX)
        @JvmField val i: String = Integer.toString(2, Character.MAX_RADIX)
        @JvmField val j: String = Integer.toString(3, Character.MAX_RADIX)
        @JvmField val k: String = Integer.toString(4, Character.MAX_RADIX)
    }
}
