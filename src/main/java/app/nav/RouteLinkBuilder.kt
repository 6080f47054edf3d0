/*
 * Navigation callback that turns a target value into a route string and passes it to the
 * NavController, picking the route template from the integer kind fixed at construction. Each
 * branch casts the target to the type its kind expects: String, NostrList, BookmarkSet, NostrEvent
 * or HashtagSet. Free-text segments such as hashtags, relay addresses and hashtag-set parts are
 * URL-encoded, while pubkeys, identifiers and ids are appended as they are.
 */
package app.nav

import androidx.navigation.NavController
import app.nostr2.BookmarkSet
import app.model.HashtagSet
import app.nostr2.NostrEvent
import app.model.NostrList
import java.net.URLEncoder

/** Navigation callbacks sharing one class; [kind] selects which route is opened. */
internal class RouteLinkBuilder(val navigator: NavController, val kind: Int) : (Any?) -> Unit {
    /**
     * Each branch casts the target before navigating, so a null or a value of another type throws
     * ClassCastException and no navigation happens.
     */
    override fun invoke(target: Any?) {
        when (kind) {
            0 -> navigator.navigate("profile/" + (target as String))
            // URLEncoder uses form encoding, so "nostr dev" becomes "nostr+dev" and a slash
            // becomes "%2F", which keeps the hashtag a single path segment.
            1 -> navigator.navigate("hashtag/" + URLEncoder.encode(target as String, "UTF-8"))
            2 -> navigator.navigate("profile/" + (target as String))
            3 -> navigator.navigate("relay_detail/" + URLEncoder.encode(target as String, "UTF-8"))
            4 -> navigator.navigate("profile/" + (target as String))
            5 -> navigator.navigate("profile/" + (target as String))
            6 -> {
                val list = target as NostrList
                // Both the pubkey and the identifier go into the path unencoded, as two separate
                // segments.
                navigator.navigate("list/" + list.pubkey + "/" + list.identifier)
            }
            7 -> {
                val set = target as BookmarkSet
                navigator.navigate("bookmark_set/" + set.pubkey + "/" + set.identifier)
            }
            // Event targets are routed by their id, while kinds 9, 12, 15 and 22 expect that id
            // already as a String.
            8 -> navigator.navigate("thread/" + (target as NostrEvent).id)
            9 -> navigator.navigate("thread/" + (target as String))
            10 -> navigator.navigate("profile/" + (target as String))
            11 -> navigator.navigate("thread/" + (target as NostrEvent).id)
            12 -> navigator.navigate("thread/" + (target as String))
            13 -> navigator.navigate("profile/" + (target as String))
            14 -> {
                val conversationKey = target as String
                // A comma marks a multi-party key: "a,b" opens "dm/group/a~b", and "a" alone opens
                // "dm/a".
                if (conversationKey.contains(",")) {
                    navigator.navigate("dm/group/" + conversationKey.replace(",", "~"))
                } else {
                    navigator.navigate("dm/" + conversationKey)
                }
            }
            15 -> navigator.navigate("thread/" + (target as String))
            16 -> navigator.navigate("profile/" + (target as String))
            17 -> navigator.navigate("thread/" + (target as NostrEvent).id)
            18 -> navigator.navigate("relay_detail/" + URLEncoder.encode(target as String, "UTF-8"))
            19 -> navigator.navigate("hashtag/" + URLEncoder.encode(target as String, "UTF-8"))
            20 -> {
                val set = target as HashtagSet
                // Both segments are encoded separately, so identifier "x" with hashtags [a, b]
                // gives "hashtag_set/x/a%2Cb", because the joining comma is encoded too.
                navigator.navigate("hashtag_set/" + URLEncoder.encode(set.identifier, "UTF-8") + "/" + URLEncoder.encode(set.hashtags.joinToString(","), "UTF-8"))
            }
            // The target is used as the complete route, with no prefix and no encoding.
            21 -> navigator.navigate(target as String)
            22 -> navigator.navigate("thread/" + (target as String))
            else -> navigator.navigate("profile/" + (target as String))
        }
    }
}
