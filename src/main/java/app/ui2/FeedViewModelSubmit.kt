package app.ui2

import app.common.PostContent
import app.feed.FeedViewModel
import app.nostr2.NostrEvent
import app.nostr2.ProfileData
import app.nostr2.Signer
import app.relay.RelayPool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Publishes [content] as a text note (kind 1) from the article screen: a reply to [replyTo] (its
 * "e" tag marked reply and its author's "p" tag) or a quote of [quoted] ("q" tag), with a
 * content warning and an expiry (NIP-40) where given, and a "p" tag for each of [mentions].
 * [replySending] is true while it runs; [onDone] runs once the note was handed to the pool.
 * Nothing happens without a signer, or when the signer gives no event.
 */
fun FeedViewModel.submit(
    scope: CoroutineScope,
    relayPool: RelayPool,
    replyTo: NostrEvent?,
    quoted: NostrEvent?,
    onDone: () -> Unit,
    content: PostContent,
    signer: Signer?,
    relayHint: String?,
    contentWarning: String?,
    expiresAt: Long?,
    mentions: List<String>,
) {
    if (signer == null) return
    val tags = ArrayList(content.tags)
    if (replyTo != null) {
        tags.add(listOf("e", replyTo.id, relayHint ?: "", "reply"))
        tags.add(listOf("p", replyTo.pubkey))
    }
    if (quoted != null) tags.add(listOf("q", quoted.id, relayHint ?: ""))
    if (contentWarning != null) tags.add(listOf("content-warning", contentWarning))
    if (expiresAt != null) tags.add(listOf("expiration", expiresAt.toString()))
    for (pubkey in mentions) {
        if (tags.none { it.size >= 2 && it[0] == "p" && it[1] == pubkey }) tags.add(listOf("p", pubkey))
    }
    replySending.value = true
    scope.launch {
        try {
            val event = signer.createSignedEvent(1, content.text, tags) ?: return@launch
            relayPool.publish(event)
            onDone()
        } finally {
            replySending.value = false
        }
    }
}

/** The name a profile is reached by elsewhere: its NIP-05 address, else its name. */
val ProfileData.handle: String? get() = nip05 ?: name
