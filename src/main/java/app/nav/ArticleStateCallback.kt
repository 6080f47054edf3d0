package app.nav

import app.feed.FeedViewModel4

/** The article route's emoji supplier (NoteActions.unicodeEmojisProvider, kind 0): the emoji picked last. */
class ArticleStateCallback(val viewModel: FeedViewModel4, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = viewModel.customEmojiStore.emojiList.value
}
