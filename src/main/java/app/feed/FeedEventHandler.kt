package app.feed

import app.nostr2.NostrEvent

/** What a feed subscription's collector (NostrCoroutine 3) hands on: each new note, and the end of the stored ones. */
class FeedEventHandler(
    private val onEvent: (NostrEvent) -> Unit,
    private val onEose: () -> Unit,
) {
    fun event(event: NostrEvent) = onEvent.invoke(event)

    fun eose() = onEose.invoke()
}
