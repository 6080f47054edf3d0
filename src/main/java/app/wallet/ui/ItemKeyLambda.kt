package app.wallet.ui

/**
 * The key (or content type) of a lazy list's item by index: [selector] applied to the item at that
 * index of [items]. [kind] only tells the compiled lambdas apart; the callers pass the three in
 * either order.
 */
class ItemKeyLambda(val selector: (Any?) -> Any?, val kind: Int, val items: List<*>) : (Int) -> Any? {
    constructor(selector: (Any?) -> Any?, items: List<*>, kind: Int) : this(selector, kind, items)

    override fun invoke(index: Int): Any? = selector(items[index])
}
