package app.model

import app.nostr2.NostrEvent

/**
 * The note a route screen's zap dialog (app.ui.ZapDialog) is open for: its id and its author.
 */
data class SelectedNote(val eventId: String, val authorPubkey: String) {
    companion object {
        /** The selection for a note the screen hands over. */
        @JvmStatic
        fun of(event: NostrEvent): SelectedNote = SelectedNote(event.id, event.pubkey)
    }
}
