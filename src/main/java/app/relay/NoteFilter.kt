package app.relay

/**
 * Which authors' notes came from which relay: [noteFrom] counts a note read from a relay, and
 * [relayAuthors] lists each relay with its authors (in the order first seen) and its note count,
 * as the relay health list shows them.
 */
class NoteFilter {
    class RelayAuthors(val url: String, val authors: Set<String>, val noteCount: Int)

    private val authorsByRelay = LinkedHashMap<String, LinkedHashSet<String>>()
    private val notesByRelay = HashMap<String, Int>()

    @Synchronized
    fun noteFrom(relayUrl: String, pubkey: String) {
        authorsByRelay.getOrPut(relayUrl) { LinkedHashSet() }.add(pubkey)
        notesByRelay[relayUrl] = (notesByRelay[relayUrl] ?: 0) + 1
    }

    @Synchronized
    fun relayAuthors(): List<RelayAuthors> =
        authorsByRelay.map { (url, authors) -> RelayAuthors(url, authors.toSet(), notesByRelay[url] ?: 0) }
}
