package app.wallet.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import app.nostr2.NostrEvent
import app.repo.EventRepository2
import app.repo.TranslationRepository
import app.ui.BookmarkedNoteRow

/**
 * The bookmarked notes' list content (NotesListContent's LazyColumn): one row per note, drawn by
 * app.ui.BookmarkedNoteRow as the bookmarks screen's list (app.ui.NotesListContent) draws it. The
 * three states hold the repository's epochs (counts, translations, profiles): a change redraws the
 * cards with the new values.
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
            BookmarkedNoteRow(
                index, event, eventRepo, query, metadataEpoch.value, retweetEpoch.value, translationEpoch.value, translations,
                autoShowTranslations, { onNoteClick(it) }, { onOpenThread(it) }, { onDelete(it) },
                { id, pubkey -> onQuoteClick(id, pubkey) }, { onOpenProfile(it) }, { id, on -> onBookmarkToggle(id, on) },
            )
        }
    }
}
