package app.thread

import app.nostr2.NostrEvent

/** "Show N more replies" indicator emitted when a post's reply set exceeds
 *  the per-post cap. */
data class ShowMoreReplies(
    val parent: NostrEvent,
    val depth: Int,
    val hiddenCount: Int,
) : ReplyItem {
    override val kind: String get() = "more"
    /**
     * Prefixed to differ from the parent's Post and collapsed keys.
     */
    override val key: String get() = "more_${parent.id}"
}
