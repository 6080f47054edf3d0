package app.relay

import app.nostr2.Signer

/**
 * Signs a relay list of [kind] (10002 general, 10050 DM, 10007 search, 10006 blocked) with
 * [tags] and an empty content, and publishes it on [pool]. Nothing is sent when the signer gives
 * no event.
 */
suspend fun publishRelayList(signer: Signer, kind: Int, tags: List<List<String>>, pool: RelayPool) {
    val event = signer.createSignedEvent(kind, "", tags) ?: return
    pool.publish(event)
}
