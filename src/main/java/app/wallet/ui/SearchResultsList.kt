/*
 * Adds search result rows to a lazy list scope. On each call it reads the current List from items
 * once and uses that snapshot for the count, the ItemKeyLambda, the ContentTypeLambda and the
 * SearchResultItem content, so all four agree on size and index. Every constructor field is passed
 * on to SearchResultItem, along with items itself.
 */
package app.wallet.ui

import app.common.HeaderState
import app.keys.KeyLambda
import app.lists.ContentTypeLambda
import app.model.FeedStyle
import app.nostr2.FeedFilter
import app.relay.RelayCache
import app.repo.SearchRepository
import app.repo.SortOrder
import f1.*
import h0.*

class SearchResultsList(
    @JvmField val items: f1.y0<Any?>,
    @JvmField val viewModel: SearchRepository,
    @JvmField val query: String,
    @JvmField val sortOrder: SortOrder,
    @JvmField val options: Map<*, *>,
    @JvmField val entries: List<*>,
    @JvmField val selectedIndex: Int,
    @JvmField val expanded: Set<*>,
    @JvmField val selected: Set<*>,
    @JvmField val onSelect: be.c_2<Any?, Any?>,
    @JvmField val onLongPress: be.c_2<Any?, Any?>,
    @JvmField val theme: FeedStyle,
    @JvmField val scope: se.d_2,
    @JvmField val listState: h0.x_2,
    @JvmField val filter: FeedFilter,
    @JvmField val cache: RelayCache,
    @JvmField val onItemClick: be.c_2<Any?, Any?>,
    @JvmField val onBulkAction: be.e_2<Any?, Any?, Any?>,
    @JvmField val rowContent: be.f_2<Any?, Any?, Any?, Any?>,
    @JvmField val onDismiss: be.a_2<Any?>,
    @JvmField val onRetry: be.c_2<Any?, Any?>,
    @JvmField val onOpen: be.c_2<Any?, Any?>,
    @JvmField val onShare: be.c_2<Any?, Any?>,
    @JvmField val header: HeaderState,
    @JvmField val visibleState: f1.y0<Any?>,
    @JvmField val focus: f1.c1_2,
    @JvmField val modifier: w1.n_2,
) : be.c_2<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val listScope = o as h0.i_2
        val itemsState = items
        // The state must hold a List, otherwise the cast throws ClassCastException. An empty list
        // registers zero items.
        val value = itemsState.getValue() as List<*>
        val keySelector = KeyLambda(29)
        val size = value.size
        val itemKey = ItemKeyLambda(keySelector, value, 19)
        val contentType = ContentTypeLambda(value, 17)
        val itemContent = SearchResultItem(
            value, viewModel, query, sortOrder, options, entries, selectedIndex, expanded, selected, onSelect,
            onLongPress, theme, itemsState, scope, listState, filter, cache, onItemClick, onBulkAction, rowContent,
            onDismiss, onRetry, onOpen, onShare, header, visibleState, focus, modifier,
        )
        // Item content is wrapped by n1.b_2 with the fixed key -632812321 and true, the same call
        // DistinctListBuilder makes.
        listScope.p(size, itemKey, contentType, n1.b_2(-632812321, itemContent, true))
        return md.z_2.a
    }
}
