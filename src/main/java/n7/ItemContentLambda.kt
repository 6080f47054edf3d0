package n7

import androidx.compose.runtime.Composer
import app.feed.EntryRow
import app.feed.RelayConnection
import app.feed.rowLabel
import app.repo.LiveStream
import app.ui.showRelayUrl
import app.ui2.DispatchAction
import joins.compose.callComposable

/**
 * The rows of the lists that app.feed.DispatchLambda builds (the item at the row's index of
 * [items]), picked by [kind]; [first] and [second] are that kind's:
 * 1: a live stream (the repository first): a tap hands its host, d tag and first relay hint to
 *    the callback (second);
 * 4, 5: a tap hands the item to the callback (second);
 * 8: a pickable row, checked while the set (first) holds it: a tap hands it to the callback (second);
 * 9: a relay of the health list, in the first commit's relay card (app.ui.showRelayUrl): a tap
 *    hands its URL to the callback (first; app.ui2.DispatchAction 15), the card's button forgets
 *    what was learned about it and lists again (the view model, second; DispatchAction 16);
 * 10: a bookmark row: a tap runs the callback (second).
 */
class ItemContentLambda(
    val items: List<*>,
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : (Any?, Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Composer, changed: Int) {
        val item = items[(index as Number).toInt()]
        when (kind) {
            1 -> {
                val stream = item as LiveStream
                val label = stream.activity.title ?: rowLabel(stream.aTagValue)
                callComposable(composer) {
                    EntryRow(label) {
                        (second as (Any?, Any?, Any?) -> Any?).invoke(stream.activity.hostPubkey, stream.activity.dTag, stream.activity.relayHints.firstOrNull())
                    }
                }
            }
            4, 5 -> callComposable(composer) { EntryRow(item) { (second as (Any?) -> Any?).invoke(item) } }
            8 -> {
                val picked = first as Set<*>
                callComposable(composer) { EntryRow(item, item in picked) { (second as (Any?) -> Any?).invoke(item) } }
            }
            9 -> showRelayUrl(item as RelayConnection, DispatchAction(first!!, 15, item), DispatchAction(second!!, 16, item), composer, 0)
            10 -> callComposable(composer) { EntryRow(item) { (second as () -> Any?).invoke() } }
            else -> throw IllegalArgumentException("ItemContentLambda kind $kind")
        }
    }
}
