package l3

/**
 * Compose's DpSize on its packed value (width's float bits high, height's low; both NaN is
 * DpSize.Unspecified): a the height, b the width, in dp.
 */
object g_2 {
    @JvmStatic
    fun a(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())

    @JvmStatic
    fun b(packed: Long): Float = java.lang.Float.intBitsToFloat((packed ushr 32).toInt())
}
