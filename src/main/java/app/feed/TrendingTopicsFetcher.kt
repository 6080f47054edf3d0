/*
 * Picks one of two hashtag feed endpoints by index and asks the topic view model to load it.
 */
package app.feed

import app.relay.RelayPool

/** Loads the trending (index 0) or all (otherwise) hashtag topics. */
suspend fun fetchTrendingTopics(index: Int, trendingTopics: TopicOnboardingViewModel, relays: RelayPool) {
    // Only zero selects trending; every other index loads all.
    if (index == 0) {
            trendingTopics.loadTopicsFor2(relays, "wss://feeds.nostrarchives.com/hashtags/trending", "trending", "topics-trending")
        } else {
            trendingTopics.loadTopicsFor2(relays, "wss://feeds.nostrarchives.com/hashtags/all", "all", "topics-all")
        }
}
