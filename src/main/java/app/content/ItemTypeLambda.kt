package app.content

/**
 * A lazy list's content type of the row at an index, built as (kind, items): none, every row
 * being of one type (the index must lie in [items]).
 */
class ItemTypeLambda(@JvmField val kind: Int, @JvmField val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        items[(index as Number).toInt()]
        return null
    }
}
