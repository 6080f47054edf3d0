package app.wallet.ui

import app.nostr2.NostrEvent

/**
 * A note row's no-argument action that hands the note on to a two-string callback; [kind] 0
 * (EventItemContent's action next to the pinned flag) passes the note's id and its author's
 * pubkey.
 */
class ExtraCallback(
    @JvmField val callback: (String, String) -> Unit,
    @JvmField val kind: Int,
    @JvmField val event: NostrEvent,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> callback(event.id, event.pubkey)
            else -> throw UnsupportedOperationException("callback kind $kind is not written yet")
        }
    }
}
