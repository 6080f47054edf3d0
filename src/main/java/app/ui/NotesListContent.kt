package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.nostr2.NostrEvent
import app.repo.EventRepository2
import app.repo.TranslationRepository
import app.ui2.NoteCard

/**
 * The bookmarks screen's list (showBookmarkedEvents' Scaffold content): "No bookmarked notes" when
 * no id is bookmarked, "Notes not loaded yet" while none of them is in the repository, else one
 * NoteCard per note with a button that removes its bookmark. The epochs are keys: a change redraws
 * the cards with the repository's new counts and profiles.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun NotesListContent(
    contentPadding: PaddingValues,
    bookmarkedIds: Set<String>,
    notes: List<NostrEvent>,
    eventRepo: EventRepository2,
    retweetEpoch: Int,
    query: String,
    translationEpoch: Int,
    translations: TranslationRepository?,
    metadataEpoch: Int,
    onNoteClick: (String) -> Unit,
    onOpenThread: (String) -> Unit,
    onDelete: (Int) -> Unit,
    onQuoteClick: (String, String) -> Unit,
    onNeventClick: (String) -> Unit,
    onOpenProfile: (String) -> Unit,
    onPin: (Int) -> Unit,
    onBookmarkToggle: (String, Boolean) -> Unit,
    autoShowTranslations: Boolean,
) {
    when {
        bookmarkedIds.isEmpty() -> Box(Modifier.fillMaxSize().padding(contentPadding), contentAlignment = Alignment.Center) {
            Text("No bookmarked notes")
        }
        notes.isEmpty() -> Box(Modifier.fillMaxSize().padding(contentPadding), contentAlignment = Alignment.Center) {
            Text("Notes not loaded yet")
        }
        else -> LazyColumn(Modifier.fillMaxSize(), contentPadding = contentPadding) {
            itemsIndexed(notes) { index, event ->
                BookmarkedNoteRow(
                    index, event, eventRepo, query, metadataEpoch, retweetEpoch, translationEpoch, translations,
                    autoShowTranslations, onNoteClick, onOpenThread, onDelete, onQuoteClick, onOpenProfile, onBookmarkToggle,
                )
            }
        }
    }
}

/**
 * One bookmarked note of the bookmarks list: its NoteCard (counts, translation and profile read
 * again when their epoch changes) and a button that removes the bookmark. Also drawn by
 * app.wallet.ui.NotesListBody.
 */
@Composable
internal fun BookmarkedNoteRow(
    index: Int,
    event: NostrEvent,
    eventRepo: EventRepository2,
    query: String,
    metadataEpoch: Any?,
    retweetEpoch: Any?,
    translationEpoch: Any?,
    translations: TranslationRepository?,
    autoShowTranslations: Boolean,
    onNoteClick: (String) -> Unit,
    onOpenThread: (String) -> Unit,
    onDelete: (Int) -> Unit,
    onQuoteClick: (String, String) -> Unit,
    onOpenProfile: (String) -> Unit,
    onBookmarkToggle: (String, Boolean) -> Unit,
) {
    val profile = remember(metadataEpoch, event.pubkey) { eventRepo.getProfile(event.pubkey) }
    val counts = remember(retweetEpoch, event.id) {
        Triple(eventRepo.getReactionCount(event.id), eventRepo.getRepostCount(event.id), eventRepo.getReplyCount(event.id))
    }
    val translation = remember(translationEpoch, event.id) {
        translations?.getState(event.id) ?: app.repo.TranslationState()
    }
    NoteCard(
        event = event,
        profile = profile,
        onReply = { onOpenThread(event.id) },
        onQuote = { onQuoteClick(event.id, event.pubkey) },
        onReact = { _, _ -> null },
        onRepost = { onQuoteClick(event.id, event.pubkey) },
        onEmojiClick = {},
        onZap = { onNoteClick(event.id) },
        onLike = { onNoteClick(event.id) },
        reactionCount = counts.first,
        repostCount = counts.second,
        replyCount = counts.third,
        zapSats = eventRepo.getZapSats(event.id),
        onOpenNote = { onNoteClick(event.id) },
        onOpenProfile = { onOpenProfile(event.pubkey) },
        isViewerNote = event.pubkey == query,
        onDeleteNote = { onDelete(index) },
        showZapBar = autoShowTranslations,
        translation = translation,
        onTranslateClick = { translations?.translate(event.id, event.content) },
        showTranslation = translations != null,
    )
    TextButton(onClick = { onBookmarkToggle(event.id, false) }) { Text("Remove bookmark") }
    HorizontalDivider()
}
