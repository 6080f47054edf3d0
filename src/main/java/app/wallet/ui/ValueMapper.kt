package app.wallet.ui

import android.content.ClipData

/**
 * Small one-argument lambdas picked by kind.
 *
 * Built with a key selector and an item list (the form LazyListScope.items(items, key) builds),
 * it maps a list index to the selector's key of the item at that index.
 *
 * Built with a kind alone: kinds 1 and 18 pick clip items that carry a URI (the images a paste or
 * drop hands to the composer). The item-key kinds of the other single-kind callers (5, 6, 20, 21,
 * 26 to 29) are theirs to add.
 */
class ValueMapper private constructor(
    private val selector: Any?,
    private val items: Any?,
    private val kind: Int,
    private val indexed: Boolean,
) : (Any?) -> Any {
    constructor(kind: Int) : this(null, null, kind, false)

    constructor(selector: Any?, items: Any?, kind: Int) : this(selector, items, kind, true)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any {
        if (indexed) {
            val item = (items as List<Any?>)[arg as Int]
            return (selector as (Any?) -> Any).invoke(item)
        }
        return when (kind) {
            1, 18 -> (arg as ClipData.Item).uri != null
            else -> throw IllegalStateException("ValueMapper kind $kind is not written yet")
        }
    }
}
