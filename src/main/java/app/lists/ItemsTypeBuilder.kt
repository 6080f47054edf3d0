package app.lists

/**
 * A lazy list's content type per index for `items(list)` without its own contentType: the
 * default, null, for every item ([kind] is the compiled lambda's number).
 */
class ItemsTypeBuilder(
    @JvmField val items: List<*>,
    @JvmField val kind: Int,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
