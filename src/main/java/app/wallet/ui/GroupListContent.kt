/*
 * Fills a lazy list with one item for each entry of the list held in groupsState. invoke reads
 * that state once and wraps it in an IndexedList. It then registers that many items with
 * ItemListScope.items, together with a slot factory, a content-type factory and a ComposableLambda
 * around ListItemContent2. ListItemContent2 receives the same IndexedList plus every constructor
 * argument, including groupsState itself.
 */
package app.wallet.ui

import app.events.Callback2
import app.events.ComposableLambda
import app.events.Function2
import app.feed.GroupConfig
import app.feed.WalletViewModel2
import app.lazy.ItemListScope
import app.list.ItemContentType
import app.multi.MutableState
import app.repo.EventRepository2
import app.util.IndexedList

class GroupListContent(
    val groupsState: MutableState<*>,
    val viewModel: WalletViewModel2,
    val onSelect: Callback2,
    val title: String,
    val labels: Map<*, *>,
    val entries: List<*>,
    val config: GroupConfig,
    val host: EventRepository2,
    val onEdit: Callback2,
    val onDelete: Callback2,
    val onMute: Callback2,
    val onOpen: Callback2,
    val itemRenderer: Function2,
    val total: Int,
    val selectedIds: Set<*>,
    val expandedIds: Set<*>,
) : Callback2 {

    override fun invoke(p1: Any?): Any {
        val lazyScope = p1 as ItemListScope
        // The state is read once per call, so the item count is fixed to this read; a value that
        // is not a List throws ClassCastException here.
        val value = groupsState.value as List<*>
        val indexed = IndexedList(value)
        val itemsBuilder = ItemsBuilder(7)
        val size = indexed.size
        val slotFactory = CaptionStyle(itemsBuilder, indexed, 26)
        val itemFactory = ItemContentType(indexed, 26)
        val iconLambda = ListItemContent2(
            indexed, viewModel, onSelect, title, labels,
            entries, config, host, onEdit, onDelete,
            onMute, onOpen, itemRenderer, total, selectedIds,
            expandedIds, groupsState
        )
        // The slot factory, the content-type factory and the item body all share the same
        // IndexedList, so they see the same entries as size.
        lazyScope.items(
            size,
            slotFactory,
            itemFactory,
            ComposableLambda(-632812321, iconLambda, true)
        )
        return Unit
    }
}
