package protocol

import app.nostr2.NostrEvent

/** NIP-10 tags of a reply to a note (kind 1): the thread's root and the replied note, marked, and the authors. */
object ReplyTags {
    /** The root note's id of [event]'s thread: its "e" tag marked root, else its first "e" tag; null for a root note. */
    fun rootId(event: NostrEvent): String? {
        val eTags = event.tags.filter { it.size >= 2 && it[0] == "e" }
        return eTags.firstOrNull { it.size >= 4 && it[3] == "root" }?.get(1) ?: eTags.firstOrNull()?.get(1)
    }

    /**
     * The tags of a reply to [event]: ["e", root, hint, "root"] (the event itself when it is the
     * root), ["e", event, hint, "reply"], then ["p", pubkey] for [event]'s author and the pubkeys
     * it tagged, each once. [relayHint] is where the replied author's events are found ("" for none).
     */
    fun build(relayHint: String, event: NostrEvent): List<List<String>> {
        val tags = ArrayList<List<String>>()
        val root = rootId(event)
        if (root != null && root != event.id) {
            tags.add(listOf("e", root, "", "root"))
            tags.add(listOf("e", event.id, relayHint, "reply"))
        } else {
            tags.add(listOf("e", event.id, relayHint, "root"))
        }
        val pubkeys = LinkedHashSet<String>()
        pubkeys.add(event.pubkey)
        event.tags.filter { it.size >= 2 && it[0] == "p" }.forEach { pubkeys.add(it[1]) }
        pubkeys.forEach { tags.add(listOf("p", it)) }
        return tags
    }
}
