// media3 stand-in (androidx.media3 is not served): DeviceInfo: playback type (a), minimum (b) and
// maximum (c) volume; d, e, f are its bundle keys.
package app.media

class h1_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int) {
    companion object {
        @JvmField val d: String = Integer.toString(0, Character.MAX_RADIX)
        @JvmField val e: String = Integer.toString(1, Character.MAX_RADIX)
        @JvmField val f: String = Integer.toString(2, Character.MAX_RADIX)
    }
}
