package app.article

import androidx.compose.runtime.Composable
import app.feed.FeedViewModel
import app.nostr2.NostrEvent
import app.repo.EventRepository2
import app.ui2.NoteActions
import app.wallet.ui.renderMarkdown

/**
 * "article/{kind}/{author}/{dTag}": the article route (app.nav.RouteScreens) names the article
 * screen ArticleScreen; the first commit draws it as app.wallet.ui.renderMarkdown (its compiled
 * restart lambda, app.wallet.ui.RelayListContent, takes the same twenty values in the same order).
 * The route's callbacks are its own Function classes: they are handed on as renderMarkdown's types.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ArticleScreen(
    viewModel: FeedViewModel,
    eventRepo: EventRepository2,
    onBack: () -> Any?,
    onEventClick: (Any?) -> Any?,
    onNavigateToTag: (Any?) -> Any?,
    onWriteComment: (Any?) -> Any?,
    onRepost: (Any?, Any?) -> Any?,
    onLike: (Any?) -> Any?,
    onDeleteRepost: (Any?) -> Any?,
    onDeleteNote: (Any?) -> Any?,
    onFollow: (Any?) -> Any?,
    actions: NoteActions,
    likedNoteIds: Set<String>,
    alsoReactedNoteIds: Set<String>,
    repostedNoteIds: Set<String>,
    repostingNoteIds: Set<String>,
    currentUserPubkey: String?,
    emojiMap: Map<String, String>,
    zapReceipts: List<*>,
    onLoadMore: () -> Any?,
) {
    renderMarkdown(
        viewModel, eventRepo, { onBack() },
        { onEventClick(it) }, { onNavigateToTag(it) }, { onWriteComment(it) }, { a, b -> onRepost(a, b) },
        { onLike(it) }, { onDeleteRepost(it) }, { onDeleteNote(it) }, { onFollow(it) }, actions,
        likedNoteIds, alsoReactedNoteIds, repostedNoteIds, repostingNoteIds, currentUserPubkey, emojiMap,
        zapReceipts as List<NostrEvent>, { onLoadMore() },
    )
}
