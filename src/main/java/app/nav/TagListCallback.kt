package app.nav

import app.feed.FeedViewModel4
import app.nostr2.EventTag

/** The named hashtag set's callbacks (RouteScreens' named-tags route): the same two over every tag of [tags]. */
class TagListCallback(val tags: List<String>, val viewModel: FeedViewModel4, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val set = arg as EventTag
                viewModel.feed.add(set.dTag, set.name, tags)
            }
            else -> viewModel.feed.add(HashtagSetFeed.INTERESTS, "Interests", tags)
        }
    }
}
