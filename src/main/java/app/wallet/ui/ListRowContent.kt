package app.wallet.ui

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.feed.EntryRow
import app.feed.ListActionHandler
import app.feed.ListController
import app.feed.SelectionHandler
import app.nostr2.ProfileData
import joins.compose.callComposable

/**
 * The rows of the lists that app.feed.ScreenLambda builds (the compiled items(list) content: the
 * item at the row's index of [items]), picked by [kind]; [first] to [third] are that kind's:
 * 0: a tap hands the item to the ListActionHandler (first);
 * 1: a row of a profile's (first) list: a tap hands the item to the second callback;
 * 3: a pickable row: a tap toggles it in the SelectionHandler (second), styled by the RowStyle (first);
 * 4: a row of a picked set (second): a tap hands the item to the callback (third);
 * 6: a tap makes the item the state's (third) value;
 * 7: a tap hands the item, the text field's (second) text and the state (third) to the callback (first).
 */
class ListRowContent(
    val items: List<*>,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?, Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Composer, changed: Int) {
        val item = items[(index as Number).toInt()]
        when (kind) {
            0 -> callComposable(composer) { EntryRow(item) { (first as ListActionHandler).onOpen(item) } }
            1 -> {
                first as ProfileData
                callComposable(composer) { EntryRow(item) { (second as (Any?) -> Any?).invoke(item) } }
            }
            3 -> {
                val style = first as RowStyle
                val selection = second as SelectionHandler
                callComposable(composer) {
                    EntryRow(item, selection.isSelected(item), style.divider, style.verticalPaddingDp) { selection.toggle(item) }
                }
            }
            4 -> {
                val picked = second as Set<*>
                callComposable(composer) { EntryRow(item, item in picked) { (third as (Any?) -> Any?).invoke(item) } }
            }
            6 -> {
                val style = first as ListStyle
                second as ListController
                val state = third as MutableState<Any?>
                callComposable(composer) {
                    EntryRow(item, state.value == item, style.rows.divider, style.rows.verticalPaddingDp) { state.value = item }
                }
            }
            7 -> {
                val field = second as TextFieldState
                val state = third as MutableState<Any?>
                callComposable(composer) {
                    EntryRow(item) { (first as (Any?, Any?, Any?) -> Any?).invoke(item, field.text.toString(), state) }
                }
            }
            else -> throw IllegalArgumentException("ListRowContent kind $kind")
        }
    }
}
