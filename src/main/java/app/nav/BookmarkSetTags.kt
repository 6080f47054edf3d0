package app.nav

import app.nostr.EventTags2
import app.nostr2.BookmarkSet

/** A bookmark set's entries as tags: its notes ("e"), addresses ("a") and hashtags ("t"). */
internal val BookmarkSet.entries: List<List<String>>
    get() = eventIds.map { listOf("e", it) } + coordinates.map { listOf("a", it) } + hashtags.map { listOf("t", it) }

/** A set's tags: "d" first, then its title and its [entries] as they are. */
internal fun EventTags2.buildTags(dTag: String, title: String, entries: List<List<String>>): ArrayList<List<String>> {
    val tags = ArrayList<List<String>>()
    tags.add(listOf("d", dTag))
    tags.add(listOf("title", title))
    tags.addAll(entries)
    return tags
}
