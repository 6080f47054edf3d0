package app.nostr2

/**
 * A saved draft note as the drafts list shows it: its identifier, its text, the tags it will be
 * published with (reply markers, mentions, imeta) and when it was last saved (seconds).
 */
data class DraftPreview(
    @JvmField val id: String,
    @JvmField val content: String,
    @JvmField val tags: List<List<String>>,
    @JvmField val updatedAt: Long,
) : ActivityItem(updatedAt) {
    /** The draft's text under the name the drafts list's callbacks read (app.wallet.ui.ValueCallback). */
    @JvmField val text: String = content
}
