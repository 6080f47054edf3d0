package y

/**
 * The hash step of the compiled data classes' hashCode: the running hash plus the next field's
 * hash, times the multiplier (31). combine and mix are the same step under the callers' names.
 */
object HashUtils {
    @JvmStatic
    fun combine(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier

    @JvmStatic
    fun mix(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier
}
