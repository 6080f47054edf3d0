package app.rows

import androidx.compose.runtime.Composer
import app.feed.EntryRow
import app.repo.ListContext
import joins.compose.callComposable

/**
 * The rows of the message and entry lists that app.feed.ScreenLambda builds (the item at the
 * row's index of [items]), picked by [kind]:
 * 3: a message: a tap hands the message and its index to the action (first);
 * 11: an entry of a list (first, its ListContext): a tap hands the entry to the callback (second).
 */
class RowContent(
    val items: List<*>,
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : (Any?, Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Composer, changed: Int) {
        val position = (index as Number).toInt()
        val item = items[position]
        when (kind) {
            3 -> callComposable(composer) { EntryRow(item) { (first as (Any?, Any?) -> Any?).invoke(item, position) } }
            11 -> {
                first as ListContext
                callComposable(composer) { EntryRow(item) { (second as (Any?) -> Any?).invoke(item) } }
            }
            else -> throw IllegalArgumentException("RowContent kind $kind")
        }
    }
}
