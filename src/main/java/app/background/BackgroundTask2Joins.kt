package app.background

import app.feed.FeedSelection
import app.feed.FeedViewModel4
import app.relay.TorManager
import app.repo.EventRepository2

// Members of the main view model that BackgroundTask2's kinds 8 and 9 read under other names.

/** Tor's state, which the loader of kind 9 follows. */
val FeedViewModel4.torUi: TorManager get() = TorManager

/** The feed's relay selection. */
val FeedViewModel4.subscriptionManager: FeedSelection get() = feedSelection

/** The profile lookups of the event store: request(pubkey, relay hints) asks the relays for a profile. */
class ProfileRequests(private val repository: EventRepository2) {
    fun request(pubkey: String, relayHints: List<String>) = repository.requestProfile(pubkey, relayHints)
}

val FeedViewModel4.profileFetcher: ProfileRequests get() = ProfileRequests(eventRepository)
