// media3 stand-in (androidx.media3 is not served): AdPlaybackState.AdGroup: its time, ad count,
// original count, ad states, media items, durations, content resume offset and whether it is
// inserted on the server; j..r are its bundle keys.
package app.media

class a_2(
    @JvmField val a: Long,
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val d: IntArray,
    @JvmField val e: Array<MediaItem?>,
    @JvmField val f: LongArray,
    @JvmField val g: Long,
    @JvmField val h: Boolean,
) {
    companion object {
        @JvmField val j: String = Integer.toString(0, Character.MAX_RADIX)
        @JvmField val k: String = Integer.toString(1, Character.MAX_RADIX)
        @JvmField val l: String = Integer.toString(2, Character.MAX_RADIX)
        @JvmField val m: String = Integer.toString(3, Character.MAX_RADIX)
        @JvmField val n: String = Integer.toString(4, Character.MAX_RADIX)
        @JvmField val o: String = Integer.toString(5, Character.MAX_RADIX)
        @JvmField val p: String = Integer.toString(6, Character.MAX_RADIX)
        @JvmField val q: String = Integer.toString(7, Character.MAX_RADIX)
        @JvmField val r: String = Integer.toString(8, Character.MAX_RADIX)
    }
}
