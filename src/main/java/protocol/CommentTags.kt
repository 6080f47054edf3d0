package protocol

import app.nostr2.NostrEvent

/** NIP-22 tags of a comment (kind 1111) that answers [event]. */
object CommentTags {
    /**
     * The root scope (upper-case "E"/"A"/"I", "K", "P") copied from [event] when it is a comment
     * itself, else [event] as the root; then [event] as the parent ("e", "k", "p"). [relayHint] is
     * where [event] is found ("" for none).
     */
    fun build(relayHint: String, event: NostrEvent): List<List<String>> {
        val tags = ArrayList<List<String>>()
        val rootScope = event.tags.filter { it.size >= 2 && it[0] in setOf("E", "A", "I", "K", "P") }
        if (event.kind == 1111 && rootScope.isNotEmpty()) {
            tags.addAll(rootScope)
        } else {
            tags.add(listOf("E", event.id, relayHint, event.pubkey))
            tags.add(listOf("K", event.kind.toString()))
            tags.add(listOf("P", event.pubkey))
        }
        tags.add(listOf("e", event.id, relayHint, event.pubkey))
        tags.add(listOf("k", event.kind.toString()))
        tags.add(listOf("p", event.pubkey))
        return tags
    }
}
