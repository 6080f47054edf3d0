package app.feed

import app.nav.HashtagSetFeed
import app.nav.feed

/**
 * The named hashtag set's unfollow (RouteScreens' named-tags route, kind 9): every tag of [tags]
 * leaves the account's "interests" set, which is published again.
 */
class FeedListAction(val viewModel: FeedViewModel4, val kind: Int, val tags: List<String>) : () -> Unit {
    override fun invoke() {
        viewModel.feed.remove(HashtagSetFeed.INTERESTS, tags)
    }
}
