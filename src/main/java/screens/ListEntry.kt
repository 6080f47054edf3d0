package screens

import app.nostr2.NostrEvent

/** One row of an event list: the event it shows. */
interface ListEntry {
    fun item(): NostrEvent
}
