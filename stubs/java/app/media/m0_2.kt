// media3 stand-in (androidx.media3 is not served): MediaItem.SubtitleConfiguration: uri (a), MIME
// type (b), language (c), selection flags (d), role flags (e), label (f), id (g); h..n are its
// bundle keys. Built from its builder l0_2, which must hold a uri.
package app.media

import android.net.Uri

class m0_2(builder: l0_2) {
    @JvmField val a: Uri = builder.a!!
    @JvmField val b: String? = builder.b
    @JvmField val c: String? = builder.c
    @JvmField val d: Int = builder.d
    @JvmField val e: Int = builder.e
    @JvmField val f: String? = builder.f
    @JvmField val g: String? = builder.g

    companion object {
        @JvmField val h: String = Integer.toString(0, Character.MAX_RADIX)
        @JvmField val i: String = Integer.toString(1, Character.MAX_RADIX)
        @JvmField val j: String = Integer.toString(2, Character.MAX_RADIX)
        @JvmField val k: String = Integer.toString(3, Character.MAX_RADIX)
        @JvmField val l: String = Integer.toString(4, Character.MAX_RADIX)
        @JvmField val m: String = Integer.toString(5, Character.MAX_RADIX)
        @JvmField val n: String = Integer.toString(6, Character.MAX_RADIX)
    }
}
