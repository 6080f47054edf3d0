package app.wallet.ui

/** The key of an action row of a lazy list: the row's text (see app.util.KeySelector). */
class RowKeySelector(val kind: Int) : (Any?) -> Any {
    override fun invoke(row: Any?): Any = row.toString()
}
