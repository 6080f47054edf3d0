package app.util

/** The step of a generated hashCode: (hash + value) * multiplier. */
object HashUtils {
    @JvmStatic
    fun combine(value: Int, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun mix(value: Int, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
