/*
 * Shows one bookmark set's notes, or a single centred message or spinner instead. Each note row
 * reads its profile, translation and counts from the repositories on every composition. The two
 * version states make the cached profile and translation load again when they change. Taps on a
 * card are routed to the screen's callbacks with the note's id, kind or author key.
 */
package app.wallet.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.nostr2.BookmarkSet
import app.nostr2.NostrEvent
import app.repo.EventRepository2
import app.repo.TranslationRepository
import app.repo.TranslationState
import app.ui2.NoteCard

/**
 * A bookmark set's notes (app.ui.RelayListScreen's Scaffold content): a spinner while the set is
 * refreshed with nothing to show, "Bookmark set not found" without a set, "No notes in this set"
 * when none of its notes is loaded, else one NoteCard per note (newest first, as the screen
 * orders them), each with a button that removes it from the set. [versionState] and
 * [translationState] are read per card, so their changes redraw the cards' counts.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun RelayListScreenContent(
    padding: PaddingValues,
    bookmarkSet: BookmarkSet?,
    events: List<NostrEvent>,
    eventRepo: EventRepository2,
    versionState: State<Int>,
    searchText: String,
    translationState: State<Int>,
    translationRepo: TranslationRepository?,
    onProfileClick: (String) -> Unit,
    onReply: (String) -> Unit,
    onRemoveItem: (String) -> Unit,
    onReact: (String, Int) -> Unit,
    onZap: (String) -> Unit,
    onHashtagClick: (String) -> Unit,
    onOpenThread: (String) -> Unit,
    isRefreshing: Boolean,
) {
    // The branches are checked in order. A missing set wins even while refreshing, and the spinner
    // shows only when there are no notes yet.
    when {
        bookmarkSet == null -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            Text("Bookmark set not found")
        }
        // While a refresh runs with notes already loaded, the list stays visible instead of being
        // replaced by the spinner.
        events.isEmpty() && isRefreshing -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        events.isEmpty() -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            Text("No notes in this set")
        }
        else -> LazyColumn(Modifier.fillMaxSize(), contentPadding = padding) {
            // Rows are keyed by position because no key is given.
            items(events) { event ->
                val version = versionState.value
                // Reading both State values inside the item subscribes each row to them, so a bump
                // recomposes the visible rows.
                val translationVersion = translationState.value
                // The profile lookup is cached per row and repeated only when the version or the
                // author changes.
                val profile = remember(version, event.pubkey) { eventRepo.getProfile(event.pubkey) }
                // Without a translation repository every row gets a default TranslationState, and
                // showTranslation below is false.
                val translation = remember(translationVersion, event.id) {
                    translationRepo?.getState(event.id) ?: TranslationState()
                }
                // Quote reuses onReply and repost opens the thread. All three reaction callbacks
                // call onReact with the note's id and kind, ignoring NoteCard's own arguments. The
                // counts are fetched from the repository on each recomposition, not cached.
                NoteCard(
                    event = event,
                    profile = profile,
                    onReply = { onReply(event.id) },
                    onQuote = { onReply(event.id) },
                    onReact = { _, _ -> onReact(event.id, event.kind) },
                    onRepost = { onOpenThread(event.id) },
                    onEmojiClick = { onReact(event.id, event.kind) },
                    onZap = { onZap(event.id) },
                    onLike = { onReact(event.id, event.kind) },
                    reactionCount = eventRepo.getReactionCount(event.id),
                    repostCount = eventRepo.getRepostCount(event.id),
                    replyCount = eventRepo.getReplyCount(event.id),
                    zapSats = eventRepo.getZapSats(event.id),
                    onOpenNote = { onOpenThread(event.id) },
                    onOpenProfile = { onProfileClick(event.pubkey) },
                    onHashtagClick = { tag -> onHashtagClick(tag as String) },
                    translation = translation,
                    onTranslateClick = { translationRepo?.translate(event.id, event.content) },
                    showTranslation = translationRepo != null,
                )
                // Each note gets its own remove button and divider, placed after its card.
                TextButton(onClick = { onRemoveItem(event.id) }) { Text("Remove from set") }
                HorizontalDivider()
            }
        }
    }
}
