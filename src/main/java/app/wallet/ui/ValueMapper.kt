package app.wallet.ui

import android.content.ClipData

/**
 * Small one-argument lambdas picked by kind.
 *
 * Built with a key selector and an item list (the form LazyListScope.items(items, key) builds),
 * it maps a list index to the selector's key of the item at that index.
 *
 * Built with a kind alone: kinds 1 and 18 pick clip items that carry a URI (the images a paste or
 * drop hands to the composer). Kinds 5, 6 and 26 to 29 give the keys and content types of the
 * bookmark set list and the search results, kind 21 the relay health list's rows. The item-key
 * kind of the other single-kind caller (20) is its own to add.
 */
class ValueMapper private constructor(
    private val selector: Any?,
    private val items: Any?,
    private val kind: Int,
    private val indexed: Boolean,
) : (Any?) -> Any {
    constructor(kind: Int) : this(null, null, kind, false)

    constructor(selector: Any?, items: Any?, kind: Int) : this(selector, items, kind, true)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any {
        if (indexed) {
            val item = (items as List<Any?>)[arg as Int]
            return (selector as (Any?) -> Any).invoke(item)
        }
        return when (kind) {
            1, 18 -> (arg as ClipData.Item).uri != null
            // The bookmark set list's keys (app.nav.GroupListLambda): the account's own sets and
            // the sets found on the relays, each by author and d tag, apart by section.
            5 -> "own:" + setKey(arg)
            6 -> "discovered:" + setKey(arg)
            // The search screen's people results: key and content type.
            26 -> (arg as app.nostr2.ProfileData).pubkey
            27 -> "profile"
            // The search screen's note results: key and content type.
            28 -> (arg as app.nostr2.NostrEvent).id
            29 -> "note"
            // The relay health list's rows (app.feed.DispatchLambda kind 21): a relay by its URL.
            21 -> (arg as app.feed.RelayConnection).url
            else -> throw IllegalStateException("ValueMapper kind $kind is not written yet")
        }
    }

    /** A set's key: its author and d tag (a bookmark set), else the item itself as text. */
    private fun setKey(item: Any?): String =
        if (item is app.nostr2.BookmarkSet) item.pubkey + ":" + item.dTag else item.toString()
}
