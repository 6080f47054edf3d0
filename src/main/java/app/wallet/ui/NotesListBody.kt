package app.wallet.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.remember
import app.nostr2.NostrEvent
import app.repo.EventRepository2
import app.repo.TranslationRepository
import app.ui2.NoteCard

/**
 * The bookmarked notes' list content (NotesListContent's LazyColumn): one NoteCard per note with a
 * button that removes its bookmark, as the bookmarks screen's list (app.ui.NotesListContent) draws
 * it. The three states hold the repository's epochs (counts, translations, profiles): a change
 * redraws the cards with the new values.
 */
class NotesListBody(
    private val notes: List<Any>,
    private val eventRepo: EventRepository2,
    private val query: String,
    private val onNoteClick: Function1<Any?, Any?>,
    private val onOpenThread: Function1<Any?, Any?>,
    private val onDelete: Function1<Any?, Any?>,
    private val onQuoteClick: Function2<Any?, Any?, Any?>,
    private val onNeventClick: Function1<Any?, Any?>,
    private val onOpenProfile: Function1<Any?, Any?>,
    private val onPin: Function1<Any?, Any?>,
    private val onBookmarkToggle: Function2<Any?, Any?, Any?>,
    private val translations: TranslationRepository?,
    private val autoShowTranslations: Boolean,
    private val retweetEpoch: f1.y0<Any?>,
    private val translationEpoch: f1.y0<Any?>,
    private val metadataEpoch: f1.y0<Any?>
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(notes) { index, item ->
            val event = item as NostrEvent
            val profile = remember(metadataEpoch.value, event.pubkey) { eventRepo.getProfile(event.pubkey) }
            val counts = remember(retweetEpoch.value, event.id) {
                Triple(eventRepo.getReactionCount(event.id), eventRepo.getRepostCount(event.id), eventRepo.getReplyCount(event.id))
            }
            val translation = remember(translationEpoch.value, event.id) {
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
    }
}
