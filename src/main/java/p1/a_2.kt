package p1

/**
 * foundation's lazy-list `items(list)` helper lambdas over one list, by [kind]: kind 6 is the
 * per-index content type of `items(items: List<T>)` called without a contentType, whose default
 * `{ null }` the optimiser folded in, so every item has the null content type.
 */
class a_2(val items: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (kind) {
        6 -> null
        else -> throw UnsupportedOperationException("a_2 $kind")
    }
}
