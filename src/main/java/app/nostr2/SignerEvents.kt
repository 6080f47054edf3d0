package app.nostr2

import app.nostr.RelayRpc

/** Signs a new event of [kind] with this signer (RelayRpc.signEvent). */
suspend fun Signer.signEvent(kind: Int, content: String, tags: List<List<String>>): NostrEvent =
    RelayRpc.signEvent(this, kind, content, tags)
