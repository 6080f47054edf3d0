package android.support.v4.media.session

/** Kotlin's ranges functions (RangesKt) under the name the compiled callers use. */
object b_2 {
    /** coerceIn(Float) */
    @JvmStatic
    fun b(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)

    /** coerceIn(Int) */
    @JvmStatic
    fun c(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)

    /** coerceIn(Long) */
    @JvmStatic
    fun d(value: Long, minimumValue: Long, maximumValue: Long): Long = value.coerceIn(minimumValue, maximumValue)

    /** until */
    @JvmStatic
    fun h(start: Int, end: Int): IntRange = start until end
}
