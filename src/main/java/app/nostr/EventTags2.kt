/*
 * Builds tags for Nostr events as lists of strings, either kept as lists or encoded into a JSON
 * array string, and parses events or JSON back into typed results. The builders take a d value, an
 * optional title and sets of references, and emit tags in a fixed order. The parsers select tags
 * by their first element, skip tags with too few elements, and check relay URLs with
 * RelayUrlUtils. Nothing is kept between calls.
 */
package app.nostr

import app.nostr2.EventTag
import app.nostr2.MuteList
import app.nostr2.NostrEvent
import app.nostr2.SimpleGroupEntry
import app.relay.RelayUrlUtils
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

object EventTags2 {

    /**
     * The d tag is returned alone as a list, and the other tags go only into the encoded string.
     * Their order is title, then e, then a, then t, with each set iterated in its own order.
     */
    @JvmStatic
    fun buildTagsPair(
        dTag: String, eventRefs: Set<String>, coordinates: Set<String>,
        hashtags: Set<String>, title: String?, relayHints: Map<String, String>
    ): Pair<List<List<String>>, String> {
        val tagsList = listOf(listOf("d", dTag))
        val tags = ArrayList<List<String>>()
        if (title != null) tags.add(listOf("title", title))
        for (id in eventRefs) {
            val hint = relayHints[id]
            // A hint found for id X gives ["e", X, hint]; with no hint the tag has only two
            // elements.
            tags.add(if (hint != null) listOf("e", id, hint) else listOf("e", id))
        }
        for (coord in coordinates) {
            tags.add(listOf("a", coord))
        }
        for (tag in hashtags) {
            tags.add(listOf("t", tag))
        }
        return Pair(tagsList, encodeTags(tags))
    }

    /**
     * Emits the same tags as buildTagsPair, but all in one list with d first and nothing encoded.
     */
    @JvmStatic
    fun buildTags(
        dTag: String,
        eventRefs: Set<String>,
        coordinates: Set<String>,
        hashtags: Set<String>,
        title: String?,
        relayHints: Map<String, String>
    ): ArrayList<List<String>> {
        val tags = ArrayList<List<String>>()
        tags.add(listOf("d", dTag))
        if (title != null) tags.add(listOf("title", title))
        for (ref in eventRefs) {
            val hint = relayHints[ref]
            tags.add(if (hint != null) listOf("e", ref, hint) else listOf("e", ref))
        }
        for (coord in coordinates) {
            tags.add(listOf("a", coord))
        }
        for (tag in hashtags) {
            tags.add(listOf("t", tag))
        }
        return tags
    }

    /**
     * Splits the output like buildTagsPair: the d tag stays a list, while the title and one p tag
     * per pubkey are encoded as JSON.
     */
    @JvmStatic
    fun buildPersonTagsPair(dTag: String, title: String?, pubkeys: Set<String>): Pair<List<List<String>>, String> {
        val tagsList = listOf(listOf("d", dTag))
        val tags = ArrayList<List<String>>()
        if (title != null) tags.add(listOf("title", title))
        for (pk in pubkeys) {
            tags.add(listOf("p", pk))
        }
        return Pair(tagsList, encodeTags(tags))
    }

    @JvmStatic
    fun buildTopicTags(dTag: String, title: String?, hashtags: Set<String>): ArrayList<List<String>> {
        val tags = ArrayList<List<String>>()
        tags.add(listOf("d", dTag))
        if (title != null) tags.add(listOf("title", title))
        for (tag in hashtags) {
            // Hashtags are lowercased here but not in the other builders, so "Kotlin" becomes
            // ["t", "kotlin"].
            tags.add(listOf("t", tag.lowercase()))
        }
        return tags
    }

    @JvmStatic
    fun encodeTags(tags: ArrayList<List<String>>): String {
        val dmList = ArrayList<JsonArray>()
        for (tag in tags) {
            val dmTagList = ArrayList<JsonPrimitive>()
            for (value in tag) {
                dmTagList.add(JsonPrimitive(value))
            }
            dmList.add(JsonArray(dmTagList))
        }
        return JsonArray(dmList).toString()
    }

    @JvmStatic
    fun parseArticle(event: NostrEvent): EventTag? {
        val tags = event.tags
        if (event.kind == 30015) {
            val dTag = tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1)
                ?: return null
            // Topics are lowercased and deduplicated, and they keep their first-seen order.
            val topicTags = LinkedHashSet<String>()
            var title: String? = null
            var name: String? = null
            for (tag in tags) {
                if (tag.size >= 2) {
                    when (tag[0]) {
                        "name" -> name = tag[1]
                        "t" -> topicTags.add(tag[1].lowercase())
                        "title" -> title = tag[1]
                    }
                }
            }
            val displayName = title ?: name ?: dTag
            return EventTag(dTag, displayName, topicTags, event.created_at)
        }
        return null
    }

    @JvmStatic
    fun parseReferences(event: NostrEvent): MuteList {
        val pubkeys = LinkedHashSet<String>()
        val words = LinkedHashSet<String>()
        for (tag in event.tags) {
            if (tag.size >= 2) {
                when (tag[0]) {
                    "p" -> pubkeys.add(tag[1])
                    "word" -> words.add(tag[1])
                }
            }
        }
        return MuteList(pubkeys, words)
    }

    @JvmStatic
    fun parseReferencesJson(json: String): MuteList {
        val pubkeys = LinkedHashSet<String>()
        val words = LinkedHashSet<String>()
        try {
            val tags = Json.parseToJsonElement(json).jsonArray
            for (tagElement in tags) {
                val tag = tagElement.jsonArray
                if (tag.size >= 2) {
                    val key = tag[0].jsonPrimitive.content
                    when (key) {
                        "p" -> pubkeys.add(tag[1].jsonPrimitive.content)
                        "word" -> words.add(tag[1].jsonPrimitive.content)
                    }
                }
            }
        } catch (_: Exception)
        {
        }
        return MuteList(pubkeys, words)
    }

    @JvmStatic
    fun parseJsonLists(json: String): List<List<String>> {
        return try {
            val list = Json.parseToJsonElement(json).jsonArray
            val result = ArrayList<List<String>>(list.size)
            for (element in list) {
                val inner = element.jsonArray
                val innerList = ArrayList<String>(inner.size)
                for (item in inner) {
                    innerList.add(item.jsonPrimitive.content)
                }
                result.add(innerList)
            }
            result
        } catch (_: Exception) {
            emptyList()
        }
    }

    @JvmStatic
    fun extractRelays(event: NostrEvent): ArrayList<String> {
        val relays = ArrayList<String>()
        for (tag in event.tags) {
            val url = if (tag.size >= 2 && (tag[0] == "relay" || tag[0] == "r")) {
                val trimmed = tag[1].trim().trimEnd('/')
                trimmed.takeIf { RelayUrlUtils.isPublicSecureUrl(it) }
            } else {
                null
            }
            if (url != null) relays.add(url)
        }
        return relays
    }

    @JvmStatic
    fun extractGroups(event: NostrEvent): List<SimpleGroupEntry> {
        // Each group tag needs an id and a relay as its second and third elements. An empty id, or
        // a relay that fails the URL check, skips the tag.
        if (event.kind != 10009) return emptyList()
        val groups = ArrayList<SimpleGroupEntry>()
        for (tag in event.tags) {
            val entry = if (tag.size >= 3 && tag[0] == "group") {
                val id = tag[1]
                val relay = tag[2].trim()
                val relayUrl = relay.trimEnd('/')
                // A missing or blank fourth element becomes null, so only real values reach
                // SimpleGroupEntry.
                val peut = tag.getOrNull(3)?.takeIf { !it.isBlank() }
                if (id.isNotEmpty() && RelayUrlUtils.isPublicSecureUrl(relayUrl)) {
                    SimpleGroupEntry(id, relayUrl, peut)
                } else null
            } else null

            if (entry != null) groups.add(entry)
        }
        return groups
    }
}
