package app.nav

import app.feed.FeedViewModel4
import app.nostr2.EventTag

/**
 * The hashtag screen's one-argument callbacks for its [tag] (RouteScreens' tag route), by [kind]:
 * 0 adds the tag to the interest set the user picked (HashtagScreen's onAddToSet), 1 follows it,
 * that is adds it to the "interests" set (onFollow, handed the tag the screen shows).
 */
class TagCallback(val viewModel: FeedViewModel4, val tag: String, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val set = arg as EventTag
                viewModel.feed.add(set.dTag, set.name, listOf(tag))
            }
            else -> viewModel.feed.add(HashtagSetFeed.INTERESTS, "Interests", listOf(arg as String? ?: tag))
        }
    }
}
