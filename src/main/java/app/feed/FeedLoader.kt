package app.feed

/**
 * The home feed's loader as the navigation root sees it: which feed is open (its subscription
 * key) and a refresh that asks the relays for it again.
 */
class FeedLoader(private val viewModel: FeedViewModel4) {
    /** The key of the feed being shown, or null while the feed has not started. */
    fun currentFeedKey(): String? = if (viewModel.feedStarted.value) FEED_KEY else null

    /** Asks the relays again for the feed of [feedKey]. */
    fun refresh(feedKey: String) {
        if (feedKey == FEED_KEY) viewModel.subscribeFeed()
    }

    companion object {
        /** The subscription id of the home feed's request. */
        const val FEED_KEY = "feed"
    }
}
