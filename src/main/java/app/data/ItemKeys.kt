package app.data

import app.nostr2.NostrEvent

/**
 * The key of a lazy list or grid item (OnboardingLambda kind 1 asks it for each item of its
 * sheet's grid, as kind 24): an event by its id, a text by itself, anything else by its text form,
 * so the key is one a Bundle can save.
 */
class ItemKeys(val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (item) {
        is NostrEvent -> item.id
        is String -> item
        null -> "null"
        else -> item.toString()
    }
}
