/*
 * Turns each imeta tag of an event into an ImetaTag by reading its space-separated key and value
 * entries, dropping tags that have no url.
 */
package app.nostr

import app.nostr2.ImetaTag
import app.nostr2.NostrEvent

fun NostrEvent.parseImetaTags(): ArrayList<ImetaTag> {
    return tags
            .filter { it.firstOrNull() == "imeta" && it.size > 1 }
            .mapNotNull { tag ->
                // Each entry is "<key> <value>"; "fallback" may appear several times.
                val map = LinkedHashMap<String, String>()
                val fallbacks = ArrayList<String>()
                for (i in 1 until tag.size) {
                    val entry = tag[i]
                    val idx = entry.indexOf(' ')
                    // idx > 0 skips entries with no space or starting with one; the value keeps
                    // later spaces, so "alt a b" maps alt to "a b".
                    if (idx > 0) {
                        val key = entry.substring(0, idx)
                        val value = entry.substring(idx + 1)
                        if (key == "fallback") {
                            fallbacks.add(value)
                        } else {
                            // A repeated key keeps its last value.
                            map[key] = value
                        }
                    }
                }

                val url = map["url"]
                url?.let {
                    // A duration that is not an integer becomes null rather than dropping the tag.
                    ImetaTag(
                            url = it,
                            mimeType = map["m"],
                            dim = map["dim"],
                            image = map["image"],
                            duration = map["duration"]?.toIntOrNull(),
                            thumbhash = map["thumbhash"],
                            blurhash = map["blurhash"],
                            sha256 = map["x"],
                            fallback = fallbacks
                    )
                }
            }.let { ArrayList(it) }
}
