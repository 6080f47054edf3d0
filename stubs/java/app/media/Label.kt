// media3 stand-in (androidx.media3 is not served): Label, a track label in a language (a, may be
// null) with its text (b); c and d are its bundle keys.
package app.media

class Label(@JvmField val a: String?, @JvmField val b: String) {
    companion object {
        @JvmField val c: String = Integer.toString(0, Character.MAX_RADIX)
        @JvmField val d: String = Integer.toString(1, Character.MAX_RADIX)
    }
}
