package app.lists

import app.nostr2.NostrEvent
import app.nostr2.ProfileData

/**
 * A lazy list's key of an item, picked by [kind] (the kinds only tell the compiled lambdas apart):
 * an event by its id, a profile by its pubkey, a text by itself, anything else by its text form,
 * so the key is one a Bundle can save.
 */
class ItemKeySelector(val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (item) {
        is NostrEvent -> item.id
        is ProfileData -> item.pubkey
        is String -> item
        null -> "null"
        else -> item.toString()
    }
}
