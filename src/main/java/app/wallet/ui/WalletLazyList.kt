/*
 * Builds the wallet activity lazy list from state values read at build time: an optional live
 * block, one entry per activity row, and a loader item. Row rendering is handed to
 * MessageListItem, which receives every callback and piece of shared state this class holds. The
 * class itself only decides which blocks appear and in what order.
 */
package app.wallet.ui

import app.composable.ComposableLambda
import app.feed.FeedViewModel4
import app.keys.KeySelector
import app.lazy.LazyListScope
import app.multi.State
import app.multi.MutableState
import app.ui2.ContentLambda3
import app.wallet.LiveNowContent
import app.ui2.NoteActions

// Content of the wallet activity LazyColumn: optional live-now block,
// the activity rows and a trailing loader while more rows can be loaded.
class WalletLazyList(
    val liveBanner: Function3<*, *, *, *>?,
    val appState: FeedViewModel4,
    val liveStreams: State<List<*>>,
    val rows: State<List<*>>,
    val onOpen: (String) -> Unit,
    val onDelete: Function1<*, *>,
    val onRename: (String) -> Unit,
    val onSelect: (String, Boolean?) -> Unit,
    val onShare: Function1<*, *>,
    val onExport: Function1<*, *>,
    val onRemove: Function1<*, *>,
    val walletId: String,
    val expandedIds: Set<String>,
    val onToggle: (String) -> Unit,
    val filter: NoteActions,
    val showMenu: MutableState<Boolean>,
    val expanded: MutableState<Boolean>,
    val selected: MutableState<*>,
    val pending: MutableState<String?>,
    val balances: State<*>,
    val totals: State<*>,
    val loading: MutableState<Boolean>,
    val hasMore: State<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val liveStreams = liveStreams
        // Emptiness of the live streams is checked first. A null banner or the hidden preference
        // then also suppresses the block. The preference defaults to false, so a missing value
        // shows the block.
        val empty = liveStreams.value.isEmpty()
        val appState = appState
        if (!empty) {
            val liveBanner = liveBanner
            // The live-now block is skipped when the user has hidden live streams.
            if (liveBanner != null && !appState.prefs.sharedPreferences.getBoolean("live_streams_hidden", false)) {
                val liveNow = LiveNowContent(appState, liveBanner, liveStreams, 6)
                // The same string serves as both of the first two item arguments.
                scope.item("live-now", "live-now", ComposableLambda(1523990962, liveNow, true))
            }
        }
        // Rows are read once here. The count, both per-index lambdas (built with KeySelector 25
        // and 26) and the row content all use this one list, so they agree during this build.
        val rows = rows.value
        val headKeyOf = KeySelector(25)
        val rowKeyOf = KeySelector(26)
        val size = rows.size
        // An empty row list adds no entries, and the loader can still follow.
        scope.items(
            size,
            CaptionStyle(headKeyOf, rows, 13),
            CaptionStyle(rowKeyOf, rows, 14),
            ComposableLambda(
                -632812321,
                MessageListItem(
                    rows,
                    onOpen,
                    onDelete,
                    onRename,
                    onSelect,
                    onShare,
                    onExport,
                    onRemove,
                    appState,
                    walletId,
                    expandedIds,
                    onToggle,
                    filter,
                    showMenu,
                    expanded,
                    selected,
                    pending,
                    balances,
                    totals,
                    loading,
                ),
                true,
            ),
        )
        // The loader is appended after all rows and only while hasMore is true. Its content is
        // ContentLambda3 bound to the app state.
        if (hasMore.value) {
            scope.item(
                "load-more",
                "loader",
                ComposableLambda(-1821684695, ContentLambda3(appState, 6), true),
            )
        }
    }
}
