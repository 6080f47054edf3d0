package ca

/** ui-geometry's Offset file (OffsetKt); Offsets come and go as the Long of their packed value. */
object sc_2 {
    /** Offset(x, y), as the Long of its packed value (x's float bits high, y's low). */
    @JvmStatic
    fun a(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    /** Offset.isSpecified: the packed Offset is not Offset.Unspecified (both coordinates NaN). */
    @JvmStatic
    fun c(offset: Long): Boolean = offset != 0x7FC000007FC00000L
}
