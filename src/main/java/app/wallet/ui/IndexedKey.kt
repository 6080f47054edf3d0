package app.wallet.ui

/**
 * A lazy list's key (or content type) of the row at an index: [selector] applied to the list's
 * element there. Callers build it as (selector, kind, list) or (selector, list, kind); [kind]
 * only tells the call sites apart.
 */
class IndexedKey(
    @JvmField val selector: (Any?) -> Any?,
    @JvmField val kind: Int,
    @JvmField val items: List<*>,
) : (Any?) -> Any? {
    constructor(selector: (Any?) -> Any?, items: List<*>, kind: Int) : this(selector, kind, items)

    override fun invoke(index: Any?): Any? = selector(items[(index as Number).toInt()])
}
