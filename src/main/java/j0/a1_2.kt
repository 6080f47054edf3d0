package j0

import app.base.TypedHolder

/**
 * Compose foundation's NearestRangeKeyIndexMap filler: for each interval it is given, every item
 * of it within [first]..[last] gets its key (the content's key, or the default key of its index)
 * entered in [map] with its index, and in the key array of [owner] (its secondary, offset by
 * owner.number, the window's first index).
 */
class a1_2(
    @JvmField val first: Int,
    @JvmField val last: Int,
    @JvmField val map: v.y_2<Any?>,
    @JvmField val owner: TypedHolder,
) : (g_2) -> Unit {
    override fun invoke(interval: g_2) {
        val keyFactory = interval.c.key
        val start = maxOf(first, interval.a)
        val end = minOf(last, interval.a + interval.b - 1)
        val keys = owner.secondary as Array<Any?>
        for (index in start..end) {
            val key = keyFactory?.invoke(index - interval.a) ?: DefaultLazyKey(index)
            map.d(key, index)
            keys[index - owner.number] = key
        }
    }

    /** Compose foundation's default key of an item without its own: its index. */
    data class DefaultLazyKey(val index: Int)
}
