package app.nostr2

/** An interest set (kind 30015): its d tag, display name and hashtags. */
data class EventTag(
    val dTag: String,
    val name: String,
    val hashtags: Set<String>,
    val createdAt: Long,
) {
    val identifier: String get() = dTag
    /** The display name, read by the interest-set editor. */
    val title: String get() = name
    val tags: Set<String> get() = hashtags
    /** The hashtags, as the Java callers read them (FeedSyncTask). */
    @JvmField val values: Set<String> = hashtags
}
