package ca

/** ui-geometry's Offset file (OffsetKt). */
object sc_2 {
    /** Offset(x, y), as the Long of its packed value (x's float bits high, y's low). */
    @JvmStatic
    fun a(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
