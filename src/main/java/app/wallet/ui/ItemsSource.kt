package app.wallet.ui

/**
 * The key (or content type) of a lazy list's item by index: [selector] applied to the item at that
 * index of [items] (the compiled items(list, key, contentType) form). [kind] only tells the
 * compiled lambdas apart; the callers pass the three in either order.
 */
class ItemsSource(val selector: (Any?) -> Any?, val items: List<*>, val kind: Int) : (Int) -> Any? {
    constructor(selector: (Any?) -> Any?, kind: Int, items: List<*>) : this(selector, items, kind)

    override fun invoke(index: Int): Any? = selector(items[index])
}
