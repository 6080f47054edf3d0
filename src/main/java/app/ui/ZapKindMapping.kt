package app.ui

/**
 * Packs two floats into one long the way Compose packs an Offset (x in the high 32 bits, y in the
 * low 32 bits), for callers that hand a center or position on as an Offset value.
 */
object ZapKindMapping {
    @JvmStatic
    fun offset(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun packOffset(x: Float, y: Float): Long = offset(x, y)
}
