package app.components

import androidx.compose.runtime.Composer
import app.nostr2.BookmarkSet
import app.repo.EventRepository2

/**
 * The bookmark set row of the discovered sets (app.wallet.ui.PickerListItems kind 5), with an
 * explicit composer: the same row as the account's own sets (widgets.EntryRows.entryRow).
 */
object BookmarkRows {
    @JvmStatic
    fun BookmarkRow(
        set: BookmarkSet,
        repository: EventRepository2,
        onOpen: () -> Any?,
        onOptions: () -> Any?,
        onLongClick: () -> Any?,
        composer: Composer,
        changed: Int,
    ) = widgets.EntryRows.entryRow(set, repository, 0, onOpen, onOptions, onLongClick, composer, changed)
}
