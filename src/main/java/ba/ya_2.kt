package ba

/** ui-unit's IntOffset file (IntOffsetKt). */
object ya_2 {
    /** IntOffset(x, y), as the Long of its packed value (x high, y low). */
    @JvmStatic
    fun a(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}
