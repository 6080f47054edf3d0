package app.nav

import app.feed.FeedViewModel4
import app.nostr.EventTags2
import app.nostr2.EventTag
import app.nostr2.NostrEvent
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * What the hashtag routes (RouteScreens' tag and named-tags screens) read on the main view model
 * under the names `feed.notes` and `isRefreshing`: the account's interest sets (NIP-51 kind 30015,
 * the newest of each d tag) that HashtagScreen offers to add the hashtag to, and whether the
 * hashtags the screen shows are followed, that is in the account's "interests" set. The routes'
 * effects fill it (app.feed.FeedEffect fetches the sets, the load effects name the shown tags);
 * the follow, unfollow and add-to-set callbacks change a set and publish it.
 */
class HashtagSetFeed(private val viewModel: FeedViewModel4) {
    private val sets = MutableStateFlow<List<EventTag>>(emptyList())

    /** The interest sets, as HashtagScreen lists them. */
    val notes: StateFlow<List<EventTag>> get() = sets

    private val shown = MutableStateFlow<List<String>>(emptyList())
    private val followed = MutableStateFlow(false)

    /** Whether every hashtag the screen shows is in the "interests" set. */
    val following: StateFlow<Boolean> get() = followed

    /** Keeps [event] when it is an interest set newer than the one held for its d tag. */
    fun update(event: NostrEvent) {
        val set = EventTags2.parseArticle(event) ?: return
        synchronized(this) {
            val current = sets.value.firstOrNull { it.dTag == set.dTag }
            if (current != null && current.createdAt >= set.createdAt) return
            sets.value = sets.value.filter { it.dTag != set.dTag } + set
        }
        recompute()
    }

    /** The hashtags the shown screen is about (its load effect names them). */
    fun show(tags: List<String>) {
        shown.value = tags.map { it.removePrefix("#").lowercase() }
        recompute()
    }

    private fun recompute() {
        val interests = sets.value.firstOrNull { it.dTag == INTERESTS }?.hashtags ?: emptySet()
        val tags = shown.value
        followed.value = tags.isNotEmpty() && tags.all { it in interests }
    }

    /** Adds [tags] to the set [dTag] (made with [title] when the account has none) and publishes it. */
    fun add(dTag: String, title: String, tags: List<String>) =
        edit(dTag, title) { it + tags.map { tag -> tag.removePrefix("#").lowercase() } }

    /** Takes [tags] out of the set [dTag] and publishes it. */
    fun remove(dTag: String, tags: List<String>) =
        edit(dTag, dTag) { it - tags.map { tag -> tag.removePrefix("#").lowercase() }.toSet() }

    private fun edit(dTag: String, title: String, change: (Set<String>) -> Set<String>) {
        val updated = synchronized(this) {
            val current = sets.value.firstOrNull { it.dTag == dTag }
            val set = EventTag(dTag, current?.name ?: title, LinkedHashSet(change(current?.hashtags ?: emptySet())), System.currentTimeMillis() / 1000)
            sets.value = sets.value.filter { it.dTag != dTag } + set
            set
        }
        recompute()
        val eventTags = ArrayList<List<String>>()
        eventTags.add(listOf("d", updated.dTag))
        eventTags.add(listOf("title", updated.name))
        updated.hashtags.forEach { eventTags.add(listOf("t", it)) }
        viewModel.scope.launch { viewModel.publishListEvent(30015, "", eventTags) }
    }

    companion object {
        /** The d tag of the set that holds the followed hashtags (as the topic onboarding names it). */
        const val INTERESTS = "interests"
    }
}

private val hashtagSetFeeds = WeakHashMap<FeedViewModel4, HashtagSetFeed>()

/** The hashtag routes' interest sets, one holder per view model. */
val FeedViewModel4.feed: HashtagSetFeed
    get() = synchronized(hashtagSetFeeds) { hashtagSetFeeds.getOrPut(this) { HashtagSetFeed(this) } }

/** Whether the hashtags the shown hashtag screen is about are followed (HashtagScreen's isFollowing). */
val FeedViewModel4.isRefreshing: StateFlow<Boolean> get() = feed.following
