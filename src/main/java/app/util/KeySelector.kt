package app.util

/**
 * The key of a row of a lazy list (`items(rows, key = KeySelector(kind))`): the row's text, which
 * a list of distinct rows keeps distinct and which survives being saved.
 */
class KeySelector(val kind: Int) : (Any?) -> Any {
    override fun invoke(row: Any?): Any = row.toString()
}
