/*
 * Looks up an element of items by an index given as any Number, truncated with toInt, so 2.7 reads
 * position 2.
 */
package app.wallet.ui

import kotlin.jvm.internal.Lambda

class ListItemGetter(
    val items: List<*>,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Every kind runs the same lookup and the function returns null whatever it reads; a
     * non-Number argument throws ClassCastException and an index outside 0 until items.size throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(idx: Any?): Any? {
        when (kind) {
            0 -> items.get((idx as Number).toInt())
            1 -> items.get((idx as Number).toInt())
            2 -> items.get((idx as Number).toInt())
            3 -> items.get((idx as Number).toInt())
            4 -> items.get((idx as Number).toInt())
            5 -> items.get((idx as Number).toInt())
            6 -> items.get((idx as Number).toInt())
            7 -> items.get((idx as Number).toInt())
            8 -> items.get((idx as Number).toInt())
            9 -> items.get((idx as Number).toInt())
            10 -> items.get((idx as Number).toInt())
            11 -> items.get((idx as Number).toInt())
            else -> items.get((idx as Number).toInt())
        }
        return null
    }
}
