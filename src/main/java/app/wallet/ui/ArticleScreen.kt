/*
 * Renders two screen bodies. ArticleScreenBody shows a spinner, a not-found notice, or the article
 * list, choosing by reading `loading` first and then `article`. Only the list branch uses its
 * other parameters, and it hands them all to `articleItems`. FeedRefreshContent draws the feed
 * through `feedItems` and restarts scroll tracking whenever the feed or any filter, sort, search,
 * tab, range, mode or kind value changes. It tells the view model when its effect is disposed and
 * overlays a new-notes button at the top centre, sharing one `listState` across the list, the
 * effects and the button.
 */
package app.wallet.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.wallet.data.Account
import app.wallet.feed.FeedRenderer
import app.wallet.notes.NoteCache
import app.wallet.viewmodel.ArticleViewModel
import app.feed.FeedViewModel
import app.wallet.widgets.NewNotesButton
import kotlinx.coroutines.CoroutineScope

/** Article screen body: a spinner while loading, a notice when no article was found, else the article list. */
@Composable
fun ArticleScreenBody(
    padding: PaddingValues,
    threadState: MutableState<*>,
    reactionsState: MutableState<*>,
    pubkey: String,
    onOpenProfile: (String) -> Unit,
    account: Account,
    zapsState: MutableState<*>,
    mutedState: MutableState<*>,
    onOpenNote: (String) -> Unit,
    relayUrls: List<*>,
    profiles: Map<*, *>,
    renderer: FeedRenderer,
    noteCache: NoteCache,
    article: MutableState<*>,
    bookmarksState: MutableState<*>,
    followingState: MutableState<*>,
    repostsState: MutableState<*>,
    articleAddress: String,
    highlightsState: MutableState<*>,
    onReply: (String) -> Unit,
    onReact: (String, String) -> Unit,
    onRepost: (String) -> Unit,
    onZap: (String) -> Unit,
    onShare: (String) -> Unit,
    onBookmark: (String) -> Unit,
    likedIds: Set<*>,
    repostedIds: Set<*>,
    zappedIds: Set<*>,
    zapTotals: Map<*, *>,
    tags: List<*>,
    onBack: () -> Unit,
    textSizeState: MutableState<*>,
    viewModel: ArticleViewModel,
    expandedState: MutableState<*>,
    replyTargetState: MutableState<*>,
    loading: MutableState<Boolean>,
) {
    // Loading is checked before the article, so a null article shows the spinner rather than the
    // notice while a load is running: loading=true with article=null gives the spinner.
    if (loading.value) {
        // Padding is applied after `fillMaxSize`, so the spinner is centred within the area left
        // after the scaffold's insets rather than the full screen.
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
        }
    } else if (article.value == null) {
        // This branch is reached only once loading is false. Any non-null article value, of
        // whatever type, falls through to the list.
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            Text(
                "Article not found",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    } else {
        // The scaffold padding is applied to the list itself, the same as in the spinner and
        // notice branches.
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            // The arguments are positional and in a different order from this function's
            // parameters (for example `relayUrls` comes first), so their order must match the
            // signature of `articleItems`. State holders are passed as objects, not their current
            // values.
            articleItems(
                relayUrls, pubkey, onOpenProfile, threadState, reactionsState, account,
                zapsState, mutedState, onOpenNote, profiles, renderer, noteCache, article,
                articleAddress, onReply, onReact, onRepost, onZap, onShare, onBookmark,
                likedIds, repostedIds, zappedIds, zapTotals, tags, onBack,
                bookmarksState, followingState, repostsState, highlightsState, textSizeState,
                viewModel, expandedState, replyTargetState,
            )
        }
    }
}

/** Content of the feed's pull-to-refresh box: the note list, its effects and the new-notes button. */
@Composable
fun BoxScope.FeedRefreshContent(
    listState: LazyListState,
    notesState: State<*>,
    renderNote: (String, String, String) -> Unit,
    viewModel: FeedViewModel,
    feed: State<List<*>>,
    onOpenNote: (String) -> Unit,
    onOpenProfile: (String) -> Unit,
    onReply: (String) -> Unit,
    onReact: (String, String) -> Unit,
    onRepost: (String) -> Unit,
    onZap: (String) -> Unit,
    onShare: (String) -> Unit,
    pubkey: String,
    expandedState: MutableState<*>,
    mutedState: State<*>,
    likedIds: Set<*>,
    followingState: State<*>,
    onBookmark: (String) -> Unit,
    noteCache: NoteCache,
    bookmarksState: State<*>,
    scope: CoroutineScope,
    replyTargetState: MutableState<*>,
    zapTargetState: MutableState<*>,
    repostTargetState: MutableState<*>,
    menuTargetState: MutableState<*>,
    relayFilterState: MutableState<*>,
    filterState: State<*>,
    sortState: MutableState<*>,
    searchQuery: MutableState<String>,
    tabState: MutableState<*>,
    rangeState: MutableState<*>,
    modeState: MutableState<*>,
    kindState: MutableState<*>,
    newNotesCount: State<Int>,
    refreshing: State<Boolean>,
) {
    // `listState` is the same object that is keyed in both effects and passed to the new-notes
    // button, so they all see one scroll position.
    LazyColumn(Modifier.fillMaxSize(), state = listState) {
        // The arguments are positional, so their order must match the signature of `feedItems`.
        // `notesState`, `mutedState` and the other states are passed as holders.
        feedItems(
            renderNote, viewModel, notesState, feed, onOpenNote, onOpenProfile, onReply,
            onReact, onRepost, onZap, onShare, pubkey, likedIds, onBookmark, noteCache,
            replyTargetState, zapTargetState, expandedState, repostTargetState, mutedState,
            followingState, menuTargetState, bookmarksState,
        )
    }
    // Each key that changes cancels the running coroutine and starts a new one. Reading
    // `feed.value` and the filter values here also makes this composable recompose when they
    // change. `notesState`, `mutedState` and `followingState` are not keys, so changes to them do
    // not restart tracking.
    LaunchedEffect(
        listState,
        viewModel,
        feed.value,
        relayFilterState.value,
        filterState.value,
        sortState.value,
        searchQuery.value,
        tabState.value,
        rangeState.value,
        modeState.value,
        kindState.value,
    ) {
        // This runs inside the effect's coroutine, so it stops when the keys change or the content
        // leaves composition.
        trackFeedScroll(feed, listState, viewModel)
    }
    // If `listState` or `viewModel` changes, `onDispose` runs for the old pair before the effect
    // is set up again. It also runs when this content leaves composition.
    DisposableEffect(listState, viewModel) {
        onDispose { viewModel.onFeedDisposed() }
    }
    // The button shows only while new notes are pending and no refresh is running.
    NewNotesButton(
        newNotesCount.value > 0 && !refreshing.value,
        newNotesCount.value,
        listState,
        { showNewNotes(scope, listState, viewModel) },
        { viewModel.onNewNotesSeen(it) },
        Modifier.align(Alignment.TopCenter).padding(top = 8.dp),
    )
}
