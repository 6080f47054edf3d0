package util

/**
 * Kotlin's array helpers (kotlin.collections.ArraysKt) as the Java callers name them, with the
 * default-argument mask of the compiled `$default` forms.
 */
object ArraysJvm {
    /**
     * `array.fill(value, fromIndex, toIndex)`: bit 2 of [defaults] leaves fromIndex at 0, bit 4
     * leaves toIndex at the array's size (app.tor.ControlConnection wipes its read buffer with 6).
     */
    @JvmStatic
    fun fillBytes(value: Int, fromIndex: Int, array: ByteArray, defaults: Int) {
        val from = if (defaults and 2 != 0) 0 else fromIndex
        java.util.Arrays.fill(array, from, array.size, value.toByte())
    }
}
