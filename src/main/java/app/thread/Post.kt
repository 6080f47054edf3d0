package app.thread

import app.nostr2.NostrEvent

/** A post row in the flattened reply list. */
data class Post(
    val event: NostrEvent,
    val depth: Int,
    val descendantCount: Int,
    val collapsed: Boolean,
    /** True when the previous post row is at a different depth than this one.
     *  Populated by buildFlatList in a final pass since it depends on the rows
     *  emitted before this one. */
    val connectorStartsMidAir: Boolean,
) : ReplyItem {
    override val kind: String get() = "post"
    /**
     * Unique within one list because buildFlatList emits each event id at most once.
     */
    override val key: String get() = event.id
}
