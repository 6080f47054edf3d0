package app.nav

import app.feed.FeedViewModel4

/** The hashtag screen's unfollow (kind 2): its [tag] leaves the "interests" set. */
class TagAction(val viewModel: FeedViewModel4, val tag: String, val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.feed.remove(HashtagSetFeed.INTERESTS, listOf(tag))
    }
}
