package app.thread

/** One row of a thread's flattened reply list: a [Post], [CollapsedReplies] or [ShowMoreReplies]. */
sealed interface ReplyItem {
    /** The row's type, used as the list item's content type. */
    val kind: String

    /** Stable within one list, used as the list item's key. */
    val key: String
}
