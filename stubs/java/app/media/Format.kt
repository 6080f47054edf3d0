// media3 stand-in (androidx.media3 is not served): Format, built from its builder u (the fields
// in the order of u's, see there; j is the bitrate, peak if set, else average). N is the default
// format, O..v0 its bundle keys.
package app.media

/**
 * Copies the builder's fields without media3's own checks: unlike media3, the language is kept as
 * given rather than normalised, the label and labels are not made to agree, and a format with DRM
 * data keeps the builder's crypto type instead of being marked unsupported.
 */
class Format(builder: u) {
    @JvmField val a: String? = builder.a
    @JvmField val b: String? = builder.b
    @JvmField val c: List<Label> = builder.c
    @JvmField val d: String? = builder.d
    @JvmField val e: Int = builder.e
    @JvmField val f: Int = builder.f
    @JvmField val g: Int = builder.g
    @JvmField val h: Int = builder.h
    @JvmField val i: Int = builder.i
    @JvmField val j: Int = if (builder.i != -1) builder.i else builder.h
    @JvmField val k: String? = builder.j
    @JvmField val l: Metadata? = builder.k
    @JvmField val m: String? = builder.l
    @JvmField val n: String? = builder.m
    @JvmField val o: Int = builder.n
    @JvmField val p: List<ByteArray> = builder.p ?: emptyList()
    @JvmField val q: DrmInitData? = builder.q
    @JvmField val s: Long = builder.r
    @JvmField val u: Int = builder.t
    @JvmField val v: Int = builder.u
    @JvmField val w: Float = builder.v
    @JvmField val x: Int = if (builder.w == -1) 0 else builder.w
    @JvmField val y: Float = if (builder.x == -1f) 1f else builder.x
    @JvmField val z: ByteArray? = builder.y
    @JvmField val A: Int = builder.z
    @JvmField val B: ColorInfo? = builder.A
    @JvmField val C: Int = builder.B
    @JvmField val D: Int = builder.C
    @JvmField val E: Int = builder.D
    @JvmField val F: Int = if (builder.E == -1) 0 else builder.E
    @JvmField val G: Int = if (builder.F == -1) 0 else builder.F
    @JvmField val H: Int = builder.G
    @JvmField val J: Int = builder.I
    @JvmField val K: Int = builder.J
    @JvmField val L: Int = builder.K

    companion object {
        @JvmField val N: Format = Format(u())
        @JvmField val O: String = key(0)
        @JvmField val P: String = key(1)
        @JvmField val Q: String = key(2)
        @JvmField val R: String = key(3)
        @JvmField val S: String = key(4)
        @JvmField val T: String = key(5)
        @JvmField val U: String = key(6)
        @JvmField val V: String = key(7)
        @JvmField val W: String = key(8)
        @JvmField val X: String = key(9)
        @JvmField val Y: String = key(10)
        @JvmField val Z: String = key(11)
        @JvmField val a0: String = key(12)
        @JvmField val b0: String = key(13)
        @JvmField val c0: String = key(14)
        @JvmField val d0: String = key(15)
        @JvmField val e0: String = key(16)
        @JvmField val f0: String = key(17)
        @JvmField val g0: String = key(18)
        @JvmField val h0: String = key(19)
        @JvmField val i0: String = key(20)
        @JvmField val j0: String = key(21)
        @JvmField val k0: String = key(22)
        @JvmField val l0: String = key(23)
        @JvmField val m0: String = key(24)
        @JvmField val n0: String = key(25)
        @JvmField val o0: String = key(26)
        @JvmField val p0: String = key(27)
        @JvmField val q0: String = key(28)
        @JvmField val r0: String = key(29)
        @JvmField val s0: String = key(30)
        @JvmField val t0: String = key(31)
        @JvmField val u0: String = key(32)
        @JvmField val v0: String = key(33)

        private fun key(index: Int): String = Integer.toString(index, Character.MAX_RADIX)
    }
}
