package app.nav

import app.feed.FeedViewModel4
import app.repo.MuteRepository

// What ProfileAction (the feed's callbacks for one pubkey or topic) calls on the main view model.

/** Marks the relay [url] as a favourite or unmarks it; nothing without a relay. */
fun FeedViewModel4.toggleRelaySet(url: String?) {
    if (url != null) toggleRelaySet(url)
}

/** The muted pubkeys as a store: a pubkey deleted from it is unmuted, save keeps the list. */
class MutedPubkeyStore(private val mutes: MuteRepository) {
    inner class Pubkeys {
        fun delete(pubkey: String) = mutes.unblock(pubkey)
    }

    val pubkeys = Pubkeys()

    fun save() = mutes.save()
}

val FeedViewModel4.pubkeyStore: MutedPubkeyStore get() = MutedPubkeyStore(muteRepo)

/** Follows the topic (the "interests" set), or unfollows it when followed. */
fun FeedViewModel4.selectTopic(topic: String) {
    val interests = feed.notes.value.firstOrNull { it.dTag == HashtagSetFeed.INTERESTS }?.hashtags ?: emptySet()
    if (topic.lowercase() in interests) feed.remove(HashtagSetFeed.INTERESTS, listOf(topic))
    else feed.add(HashtagSetFeed.INTERESTS, "Interests", listOf(topic))
}
