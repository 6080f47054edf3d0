// media3 stand-in (androidx.media3 is not served): ColorInfo: HDR static info, colour space,
// range and transfer, luma and chroma bit depth; i..n are its bundle keys.
package app.media

class ColorInfo(
    @JvmField val a: ByteArray?,
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: Int,
    @JvmField val f: Int,
) {
    companion object {
        @JvmField val i: String = Integer.toString(0, Character.MAX_RADIX)
        @JvmField val j: String = Integer.toString(1, Character.MAX_RADIX)
        @JvmField val k: String = Integer.toString(2, Character.MAX_RADIX)
        @JvmField val l: String = Integer.toString(3, Character.MAX_RADIX)
        @JvmField val m: String = Integer.toString(4, Character.MAX_RADIX)
        @JvmField val n: String = Integer.toString(5, Character.MAX_RADIX)
    }
}
