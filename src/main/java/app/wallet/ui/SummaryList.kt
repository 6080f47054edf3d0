/*
 * Supplies the content of a lazy list as a function object on `LazyListScope`, holding every
 * callback and state the rows need. Each call to `invoke` emits a fixed daily summary card and
 * then one `SummaryThread` per summary. The summary list is read at call time, so each time the
 * content lambda runs it uses the current list.
 */
package app.wallet.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.wallet.data.Summary
import app.wallet.feed.FeedRenderer
import app.wallet.viewmodel.SummaryViewModel

/** LazyColumn content: the pinned 24h summary card followed by one item per summary. */
class SummaryListContent(
    val mode: Int,
    val viewModel: SummaryViewModel,
    val onOpenNote: (String) -> Unit,
    val onOpenProfile: (String) -> Unit,
    val onReply: (String) -> Unit,
    val onRepost: (String) -> Unit,
    val onReact: (String, String) -> Unit,
    val onZap: (String, String) -> Unit,
    val onShare: (String, String) -> Unit,
    val onQuote: (String, String) -> Unit,
    val onMute: (String, String) -> Unit,
    val onMenu: (String, String, String) -> Unit,
    val onVote: (String, String, String, String) -> Unit,
    val expandedIds: MutableState<*>,
    val collapsedIds: MutableState<*>,
    val dailySummary: State<*>,
    val dailyExpanded: State<*>,
    val summaries: State<List<Summary>>,
    val mutedState: State<*>,
    val followingState: State<*>,
    val bookmarksState: State<*>,
    val zapsState: State<*>,
    val reactionsState: State<*>,
    val listState: LazyListState,
    val pubkey: String,
    val profiles: Map<*, *>,
    val renderer: FeedRenderer,
    val style: NoteStyle,
) : (LazyListScope) -> Unit {

    /**
     * Emits the items directly into the given scope, so this object can be passed wherever a
     * `LazyListScope` lambda is expected.
     */
    override fun invoke(scope: LazyListScope) {
        // The fixed key keeps the card's identity stable across updates. Keys in one list must be
        // unique, so no summary id may equal `summary_24h`.
        scope.item(key = "summary_24h", contentType = "summary") {
            DailySummaryCard(dailySummary, viewModel, dailyExpanded)
        }
        // The value is read once, so the keys and rows come from the same list snapshot.
        val list = summaries.value
        // Keying by id lets rows keep their state and scroll position when the list reorders.
        // Duplicate ids would break the uniqueness rule for keys.
        scope.items(list, key = { it.id }) { summary ->
            SummaryThread(
                summary, viewModel, renderer, mode, pubkey, style, profiles,
                onOpenNote, onOpenProfile, onReact, onZap, onVote, onMenu, onReply, onShare,
                listState, onRepost, onQuote, onMute,
                mutedState, followingState, bookmarksState, expandedIds, collapsedIds,
                zapsState, reactionsState,
            )
        }
    }
}
