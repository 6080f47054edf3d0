package nd

/** Kotlin's map functions (kotlin.collections.MapsKt). */
object b0_2 {
    /** minus(key) */
    @JvmStatic
    fun <K, V> e(key: K, map: Map<out K, V>): Map<K, V> = map.minus(key)

    /** getValue(key) */
    @JvmStatic
    fun <K, V> f(map: Map<K, V>, key: K): V = map.getValue(key)

    /** plus(pair) */
    @JvmStatic
    fun <K, V> g(map: Map<out K, V>, pair: Pair<K, V>): Map<K, V> = map.plus(pair)

    /** toMap() */
    @JvmStatic
    fun <K, V> k(map: Map<out K, V>): Map<K, V> = map.toMap()
}
