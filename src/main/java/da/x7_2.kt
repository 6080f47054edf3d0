package da

/** ui-text's TextRange file (TextRangeKt). */
object x7_2 {
    /** TextRange(start, end), as the Long of its packed value (start high, end low). */
    @JvmStatic
    fun a(start: Int, end: Int): Long {
        require(start >= 0 && end >= 0) { "start and end cannot be negative. [start: $start, end: $end]" }
        return (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
    }
}
