package app.feed

/**
 * The note routes' emoji suppliers (NoteActions.resolvedEmojisProvider and
 * unicodeEmojisProvider), picked by [kind]: 25, 27 and 29 the account's custom emoji (shortcode
 * to image URL), 26 and 28 the emoji picked last.
 */
class FeedStateCallback(val viewModel: FeedViewModel4, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        26, 28 -> viewModel.customEmojiStore.emojiList.value
        else -> viewModel.customEmojiStore.emojiMap.value
    }
}
