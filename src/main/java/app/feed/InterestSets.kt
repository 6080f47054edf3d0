package app.feed

import java.util.WeakHashMap
import kotlinx.coroutines.launch

/**
 * The account's interest sets (NIP-51, kind 30015, one per "d" tag) as ActionTask kind 9 and the
 * topic onboarding edit them: [publishInterestSet] publishes the set named by the lower-cased
 * title, [addToRelaySet] adds a hashtag to a set and publishes it again. Each view model keeps its
 * own sets while it lives; without a signer nothing is published.
 */
private class InterestSet(val title: String) {
    val topics = LinkedHashSet<String>()
}

private val interestSets = WeakHashMap<FeedViewModel4, MutableMap<String, InterestSet>>()

private fun FeedViewModel4.interestSet(dTag: String, title: String): InterestSet = synchronized(interestSets) {
    interestSets.getOrPut(this) { LinkedHashMap() }.getOrPut(dTag) { InterestSet(title) }
}

private fun FeedViewModel4.publishInterestSetEvent(dTag: String, set: InterestSet) {
    val tags = ArrayList<List<String>>()
    tags.add(listOf("d", dTag))
    tags.add(listOf("title", set.title))
    synchronized(interestSets) { set.topics.toList() }.forEach { tags.add(listOf("t", it)) }
    scope.launch {
        val event = signer?.createSignedEvent(30015, "", tags) ?: return@launch
        relayPool.publish(event)
    }
}

fun FeedViewModel4.publishInterestSet(title: String) {
    val dTag = title.lowercase()
    publishInterestSetEvent(dTag, interestSet(dTag, title))
}

fun FeedViewModel4.addToRelaySet(topic: String, dTag: String) {
    val set = interestSet(dTag, dTag.replaceFirstChar { it.uppercase() })
    val added = synchronized(interestSets) { set.topics.add(topic.lowercase()) }
    if (added) publishInterestSetEvent(dTag, set)
}
