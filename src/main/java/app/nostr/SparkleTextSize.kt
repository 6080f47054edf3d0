package app.nostr

/**
 * Text sizes in sp as the compiled callers pass them: the packed Long of a TextUnit (the sp type in
 * bits 32-39, the value's float bits below; joins.compose.textUnitOf reads it back).
 */
object SparkleTextSize {
    @JvmStatic
    fun sp(value: Int): Long = 0x100000000L or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}
