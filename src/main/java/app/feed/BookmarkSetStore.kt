package app.feed

import app.nostr2.BookmarkSet

/**
 * The account's public bookmark sets (kind 30003) of [owner], looked up by "d" tag for the list
 * callbacks that publish a set again from its tags (a new title). A private set keeps its
 * entries in its encrypted content, which a set built from tags would drop, so it is not found.
 */
class BookmarkSetStore(private val owner: FeedViewModel4) {
    fun find(dTag: String): BookmarkSet? = owner.bookmarkSets.sets.value.firstOrNull { it.dTag == dTag && !it.isPrivate }
}
