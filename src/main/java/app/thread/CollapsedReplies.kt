package app.thread

import app.nostr2.NostrEvent

/**
 * Compact row emitted in place of a reply's subtree when that reply sits past
 * the depth cap and hasn't been expanded.
 */
data class CollapsedReplies(
    val anchor: NostrEvent,
    val depth: Int,
    val hiddenCount: Int,
) : ReplyItem {
    override val kind: String get() = "collapsed"
    /**
     * Prefixed so it never equals the anchor's own Post key.
     */
    override val key: String get() = "collapsed_${anchor.id}"
}
