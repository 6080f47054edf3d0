package app.nostr

import app.nostr2.NostrEvent

/**
 * Build reply tags for a note. If the replied-to event has no thread
 * root, it becomes the root. Otherwise keep the root tag and add a reply tag.
 * A `p` tag is always added for the reply target author.
 */
fun buildReplyTags(
    relayUrl: String,
    replyTo: NostrEvent,
): ArrayList<List<String>> {
    val replyToId = replyTo.id
    val tags = ArrayList<List<String>>()

    // Only a four-element tag with the "root" marker counts, so an event with only unmarked `e`
    // tags becomes the new root.
    val root = replyTo.tags.firstOrNull { it.size >= 4 && it[0] == "e" && it[3] == "root" }
    if (root != null) {
        val rootId = root[1]
        val relay = if (2 < root.size) root[2] else ""
        tags.add(
            listOf("e", rootId, relay, "root"),
        )
        tags.add(
            listOf("e", replyToId, relayUrl, "reply"),
        )
    } else {
        tags.add(
            listOf("e", replyToId, relayUrl, "root"),
        )
    }

    // Only the target's author is tagged; other `p` tags on the target are not copied.
    tags.add(listOf("p", replyTo.pubkey))
    return tags
}


/**
 * Picks the reply-parent `e`-tag id (ignoring non-`e` and `mention` tags;
 * prefers the explicit `reply` marker, else the `root` marker, else the last
 * remaining `e` tag) or null. Pure function of the event's tag array.
 */
fun getReplyId(event: NostrEvent): String? = findReplyTag(event)?.first

/**
 * The reply-parent tag itself as a pair of id and optional relay url, or null.
 * Same selection as [getReplyId] (explicit "reply" marker, else "root" marker,
 * else the last non-"mention" `e` tag) but also surfaces the 3rd element = relay
 * hint when it is a websocket url, which [getReplyId] drops.
 */
fun findReplyTag(event: NostrEvent): Pair<String, String?>? {
    val e = event.tags
    // Tags shorter than four elements pass the filter because getOrNull(3) is null.
    val candidates =
        e
            .filter { it.size >= 2 && it[0] == "e" && it.getOrNull(3) != "mention" }

    // 1) preferred: explicit reply marker.
    val preferred = candidates.firstOrNull { it.size >= 4 && it[3] == "reply" }
    preferred?.let { tag ->
        val rid = tag[1]
        val relay = tag.getOrNull(2).takeIf { it != null && ("wss://" in it || "ws://" in it) }
        return Pair(rid, relay)
    }

    // 2) else: the root marker.
    candidates.firstOrNull { it.size >= 4 && it[3] == "root" }?.let { tag ->
        val rid = tag[1]
        val relay = tag.getOrNull(2).takeIf { it != null && ("wss://" in it || "ws://" in it) }
        return Pair(rid, relay)
    }

    // 3) else: the last remaining `e` tag.
    return candidates.lastOrNull()?.let { tag ->
        val rid = tag[1]
        val relay = tag.getOrNull(2).takeIf { it != null && ("wss://" in it || "ws://" in it) }
        Pair(rid, relay)
    }
}

/**
 * Picks the `root` `e`-tag id, else the first `e` tag.
 * Same `e`(non-`mention`) filter as [getReplyId].
 */
fun getRootId(event: NostrEvent): String? {
    val e = event.tags
    val candidates =
        e
            .filter { it.size >= 2 && it[0] == "e" && it.getOrNull(3) != "mention" }

    // Without a root marker, the first `e` tag is used. The relay is computed but then dropped.
    val root =
        candidates.firstOrNull { it.size >= 4 && it[3] == "root" }
            ?: candidates.firstOrNull()
    return root?.let { tag ->
        val rid = tag[1]
        val relay = tag.getOrNull(2).takeIf { it != null && ("wss://" in it || "ws://" in it) }
        Pair(rid, relay)
    }?.first
}

/** Event carries any non-mention `e` tag. */
fun hasEventTag(event: NostrEvent): Boolean {
    val e = event.tags
    return e
        .any { it.size >= 2 && it[0] == "e" && it.getOrNull(3) != "mention" }
}

/**
 * A quote post = has a `q` tag AND has NO `e` tag with marker root/reply.
 */
fun isQuote(event: NostrEvent): Boolean {
    val tags = event.tags
    val hasQuoteTag = tags.any { it.size >= 2 && it[0] == "q" }
    if (!hasQuoteTag) return false
    val hasReplyOrRoot =
        tags.any { it.size >= 4 && it[0] == "e" && (it[3] == "root" || it[3] == "reply") }
    return !hasReplyOrRoot
}
