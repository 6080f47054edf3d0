// media3 stand-in (androidx.media3 is not served): Tracks.Group: its track group (b), whether it
// can adapt between them (c), each track's support (d) and selection (e); f..i are its bundle keys.
package app.media

class u1_2(
    @JvmField val b: TrackGroup,
    @JvmField val c: Boolean,
    @JvmField val d: IntArray,
    @JvmField val e: BooleanArray,
) {
    @JvmField val a: Int = b.a

    companion object {
        @JvmField val f: String = Integer.toString(0, Character.MAX_RADIX)
        @JvmField val g: String = Integer.toString(1, Character.MAX_RADIX)
        @JvmField val h: String = Integer.toString(3, Character.MAX_RADIX)
        @JvmField val i: String = Integer.toString(4, Character.MAX_RADIX)
    }
}
