package app.events

import app.feed.ZapManager
import kotlinx.coroutines.flow.first

/**
 * Waits for the account's follow list (kind 3) from the relays and returns its "p" tags (the
 * followed pubkeys); null without an account.
 */
suspend fun awaitFollowListCoroutine(manager: ZapManager): List<String>? {
    val pubkey = manager.pubkeyProvider.invoke() ?: return null
    val event = manager.relayPool.events.first { it.event.kind == 3 && it.event.pubkey == pubkey }.event
    return event.tags.filter { it.size >= 2 && it[0] == "p" }.map { it[1] }
}
